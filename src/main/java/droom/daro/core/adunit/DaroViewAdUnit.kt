package droom.daro.core.adunit

/**
 * DaroViewAdUnit
 *
 * Ad Unit is one with view instance
 */
sealed interface DaroViewAdUnit : DaroDefaultAdUnit
