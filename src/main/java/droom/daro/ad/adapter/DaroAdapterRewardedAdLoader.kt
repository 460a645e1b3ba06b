/*
 * Wraps a DaroRewardedAdLoader behind the full-screen adapter contract, forwarding load and show
 * calls unchanged.
 */
package droom.daro.ad.adapter

import android.content.Context
import droom.daro.ad.rewarded.DaroRewardedAdListener
import droom.daro.ad.rewarded.DaroRewardedAdLoader

class DaroAdapterRewardedAdLoader(
    context: Context,
    adUnitId: String,
    adListener: DaroRewardedAdListener,
    initialMuted: Boolean = false
) : DaroAdapterFullscreenAdLoader {
    /**
     * Built once per adapter, so the same loader loads the ad and later shows it.
     */
    private val loader: DaroRewardedAdLoader = DaroRewardedAdLoader(
        context, adUnitId, adListener, initialMuted
    )

    override fun loadAd() {
        loader.loadAd()
    }

    override fun show(context: Context) {
        loader.show(context)
    }
}
