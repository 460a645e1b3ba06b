/*
 * Loader for app-open ad units that uses the default routing flow. A retryThreshold of 0 sends the
 * first failure straight to the listener.
 */
package droom.daro.loader

import android.content.Context
import droom.daro.core.adunit.DaroAppOpenAdUnit
import droom.daro.core.listener.DaroAppOpenAdLoaderListener
import droom.daro.core.model.DaroAppOpenAd

class DaroAppOpenAdLoader(
    context: Context,
    val adUnit: DaroAppOpenAdUnit,
) : DaroDefaultAdLoader<DaroAppOpenAdUnit, DaroAppOpenAd, DaroAppOpenAdLoaderListener>(context, adUnit) {

    override val retryThreshold: Int
        get() = 0
}
