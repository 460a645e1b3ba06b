/*
 * Loads native ads by picking a mediation route and asking that mediation's adapter for a native
 * single loader. It passes along the AdChoices placement, which defaults to bottom-right, and
 * declares a retry threshold of 10.
 */
package droom.daro.loader

import android.content.Context

import droom.daro.DaroCoreSDK
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroNativeAd
import droom.daro.core.model.DaroNativeAdChoicePlacement
import droom.daro.mediation.sdk.adapter.AdLoader2

class DaroNativeAdLoader(
    context: Context,
    adUnit: DaroNativeAdUnit,
    sendEventLog: Boolean,
    private val adChoicePlacement: DaroNativeAdChoicePlacement = DaroNativeAdChoicePlacement.BOTTOM_RIGHT,
) : DaroDefaultAdLoader<DaroNativeAdUnit, DaroNativeAd, DaroAdLoadListener<in DaroNativeAd>>(
    context = context,
    adUnit = adUnit,
    sendEventLog = sendEventLog,
) {
    override val retryThreshold: Int
        get() = 10

    /**
     * Returns null when no route is available, or when looking up the adapter or building the
     * loader throws. markRouted is called only after a loader was actually built.
     */
    override fun buildInternalSingleLoader(context: Context, adUnit: DaroNativeAdUnit): AdLoader2? {
        val route = requestRoute() ?: return null
        val loader = try {
            DaroCoreSDK.getAdapter(route.mediation)
                .buildInternalNativeSingleLoader(context, adUnit, route.mediationAdUnitId, adChoicePlacement, route.adUnitSeqId)
        } catch (e: Exception) {
            null
        }
        return loader?.also { markRouted(route.mediation) }
    }
}
