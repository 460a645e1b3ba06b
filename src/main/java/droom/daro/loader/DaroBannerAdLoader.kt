/*
 * Loader for banner ad units on the default routing flow. It retries up to 10 times, so a load
 * makes at most 11 attempts.
 */
package droom.daro.loader

import android.content.Context
import droom.daro.core.adunit.DaroBannerAdUnit
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroViewAd

class DaroBannerAdLoader(
    context: Context,
    val adUnit: DaroBannerAdUnit,
) : DaroDefaultAdLoader<DaroBannerAdUnit, DaroViewAd, DaroAdLoadListener<in DaroViewAd>>(context, adUnit) {

    override val retryThreshold: Int = 10
}
