/*
 * Groups the app-open, interstitial, rewarded and view units; the light popup unit stays outside.
 */
package droom.daro.core.adunit

sealed interface DaroDefaultAdUnit : DaroAdUnit
