/*
 * Ties the generic ad-load callback to interstitial ads, adding no members.
 */
package droom.daro.core.listener

import droom.daro.core.model.DaroInterstitialAd

interface DaroInterstitialAdLoaderListener: DaroAdLoadListener<DaroInterstitialAd>
