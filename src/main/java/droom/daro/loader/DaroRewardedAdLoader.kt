/*
 * Loads rewarded ads through the default loading flow, reporting to a
 * DaroRewardedAdLoaderListener, with a retry threshold of 5.
 */
package droom.daro.loader

import android.content.Context

import droom.daro.core.adunit.DaroRewardedAdUnit
import droom.daro.core.listener.DaroRewardedAdLoaderListener
import droom.daro.core.model.DaroRewardedAd

class DaroRewardedAdLoader(
    context: Context,
    val adUnit: DaroRewardedAdUnit
) : DaroDefaultAdLoader<DaroRewardedAdUnit, DaroRewardedAd, DaroRewardedAdLoaderListener>(
    context = context,
    adUnit = adUnit
) {
    override val retryThreshold: Int
        get() = 5
}
