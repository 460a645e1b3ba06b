/*
 * Loads a native ad and turns it into a view ad. It owns an inner DaroNativeAdLoader and forwards
 * routing, request reset, attempt preparation and loading to it. When the inner loader succeeds,
 * its listener builds the view with buildViewAd, reports the asset types and passes the view ad to
 * this loader's own success path. Failures pass through unchanged, and route and refresh state are
 * read from the inner loader.
 */
package droom.daro.loader

import android.content.Context

import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroMediationType
import droom.daro.core.model.DaroNativeAd
import droom.daro.core.model.DaroNativeAdBinder
import droom.daro.core.model.DaroViewAd
import droom.daro.mediation.sdk.loader.NativeAdViewBuilder

class DaroNativeAdViewLoader(
    context: Context,
    val adUnit: DaroNativeAdUnit,
    val adBinder: DaroNativeAdBinder,
    sendEventLog: Boolean,
) : DaroAdLoader<DaroNativeAdUnit, DaroViewAd, DaroAdLoadListener<in DaroViewAd>>(
    context,
    adUnit,
    false,
    false
) {
    /**
     * Kept as a replaceable function. The default builder receives this loader as well as the
     * context.
     */
    internal var buildViewAd: (DaroNativeAd) -> DaroViewAd = NativeAdViewBuilder(context, this)
    /**
     * The event-log flag and the binder's AdChoices placement go to the inner loader, which
     * performs the actual requests.
     */
    internal val internalNativeAdLoader = DaroNativeAdLoader(context, adUnit, sendEventLog, adBinder.adChoicePlacement)
        .apply {
            setListener(object : DaroAdLoadListener<DaroNativeAd> {
                override fun onAdLoadSuccess(ad: DaroNativeAd, adInfo: DaroAdInfo) {
                    // If this loader was destroyed while the request was in flight, the new native
                    // ad is destroyed instead of being delivered.
                    if (this@DaroNativeAdViewLoader.isDeliveryDestroyed()) {
                        ad.destroy()
                        return
                    }
                    val viewAd = buildViewAd(ad)
                    // The asset set is copied into a new mutable set before it is handed to the
                    // listener.
                    this@DaroNativeAdViewLoader.adLoadListener?.onNativeAdAssetLoaded(ad.assetTypes.toMutableSet())
                    // Checked again because building the view and the asset callback run in
                    // between. At this point the built view ad is what gets destroyed.
                    if (this@DaroNativeAdViewLoader.isDeliveryDestroyed()) {
                        viewAd.destroy()
                        return
                    }
                    this@DaroNativeAdViewLoader.onAdLoadSuccess(viewAd, adInfo)
                }

                override fun onAdLoadFail(err: DaroAdLoadError) {
                    this@DaroNativeAdViewLoader.onAdLoadFail(err)
                }
            })
        }

    override val canLoadAd: Boolean = true

    override val shouldRefreshWhenImpressionFailed: Boolean
        get() = internalNativeAdLoader.shouldRefreshWhenImpressionFailed

    override val routedMediation: DaroMediationType?
        get() = internalNativeAdLoader.routedMediation

    /**
     * The wrapper's own threshold is 0, while the inner loader declares 10.
     */
    override val retryThreshold: Int
        get() = 0

    override fun resetRequest() {
        internalNativeAdLoader.resetRequest()
    }

    override fun routeMediation() {
        internalNativeAdLoader.routeMediation()
    }

    override suspend fun prepareAttempt() {
        internalNativeAdLoader.prepareAttempt()
    }

    /**
     * Delegates the load to the inner loader. The result reaches callers through the listener set
     * at construction.
     */
    override suspend fun loadAdOnceInternal() {
        internalNativeAdLoader.loadPrepared()
    }
}
