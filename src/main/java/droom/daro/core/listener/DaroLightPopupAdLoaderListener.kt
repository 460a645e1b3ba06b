/*
 * Ties the generic ad-load callback to light popup ads, adding no members.
 */
package droom.daro.core.listener

import droom.daro.core.model.DaroLightPopupAd

interface DaroLightPopupAdLoaderListener: DaroAdLoadListener<DaroLightPopupAd>
