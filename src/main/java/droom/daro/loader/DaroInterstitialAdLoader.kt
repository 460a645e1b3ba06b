/*
 * Loader for interstitial ad units that uses the default routing flow. A retryThreshold of 0 means
 * any load failure is reported to the listener without a retry.
 */
package droom.daro.loader

import android.content.Context
import droom.daro.core.adunit.DaroInterstitialAdUnit
import droom.daro.core.listener.DaroInterstitialAdLoaderListener
import droom.daro.core.model.DaroInterstitialAd

class DaroInterstitialAdLoader(
    context: Context,
    val adUnit: DaroInterstitialAdUnit,
) : DaroDefaultAdLoader<DaroInterstitialAdUnit, DaroInterstitialAd, DaroInterstitialAdLoaderListener>(context, adUnit) {

    override val retryThreshold: Int
        get() = 0
}
