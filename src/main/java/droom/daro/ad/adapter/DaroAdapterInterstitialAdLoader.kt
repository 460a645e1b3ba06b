/*
 * Wraps a DaroInterstitialAdLoader behind the full-screen adapter contract, forwarding load and
 * show calls unchanged.
 */
package droom.daro.ad.adapter

import android.content.Context
import droom.daro.ad.core.DaroAdListener
import droom.daro.ad.interstitial.DaroInterstitialAdLoader

class DaroAdapterInterstitialAdLoader(
    context: Context,
    adUnitId: String,
    adListener: DaroAdListener,
    initialMuted: Boolean = false
) : DaroAdapterFullscreenAdLoader {
    /**
     * Built once per adapter, so the same loader loads the ad and later shows it.
     */
    private val loader: DaroInterstitialAdLoader = DaroInterstitialAdLoader(
        context, adUnitId, adListener, initialMuted
    )

    override fun loadAd() {
        loader.loadAd()
    }

    override fun show(context: Context) {
        loader.show(context)
    }
}
