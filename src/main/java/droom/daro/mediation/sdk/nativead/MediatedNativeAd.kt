/*
 * Wraps a loaded MaxAd and its MaxNativeAdLoader as the SDK's DaroNativeAd. Construction points
 * the loader's click and revenue callbacks at this object, so clicks and paid impressions reach
 * the event-log listener and the optional app listener. assetTypes reports which assets the ad
 * has, and buildViewAdWithBinder renders it into the app's layout. destroy releases both the ad
 * and the loader.
 */
package droom.daro.mediation.sdk.nativead

import android.content.Context

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader

import droom.daro.core.listener.DaroAdListener
import droom.daro.core.model.DaroNativeAd
import droom.daro.core.model.DaroNativeAdBinder
import droom.daro.core.model.DaroViewAd
import droom.daro.core.model.NativeAdAssetType
import droom.daro.mediation.sdk.adinfo.MaxAdInfo
import droom.daro.mediation.sdk.revenue.PaidEventReporter

internal class MediatedNativeAd(
    val ad: MaxAd,
    val maxAdLoader: MaxNativeAdLoader,
    val adListenerForEventLog: DaroAdListener,
): DaroNativeAd() {
    internal var listener: DaroAdListener? = null

    init {
        maxAdLoader.setNativeAdListener(NativeListenerAdapter(this))
        maxAdLoader.setRevenueListener { maxAd -> notifyImpression(this, maxAd) }
    }

    /**
     * The set is rebuilt on every read and is empty when nativeAd is null. Text assets count only
     * when they are neither null nor blank, so a title of two spaces is left out.
     */
    override val assetTypes: Set<NativeAdAssetType>
        get() = buildSet {
            ad.nativeAd?.apply {
                if(!title.isNullOrBlank()) {
                    add(NativeAdAssetType.TITLE)
                }

                if(!body.isNullOrBlank()) {
                    add(NativeAdAssetType.BODY)
                }

                if(icon?.drawable != null || icon?.uri != null) {
                    add(NativeAdAssetType.ICON)
                }

                // Media counts when the main image has a drawable or URI, or when a media view
                // exists even without an image.
                if(mainImage?.drawable != null || mainImage?.uri != null || mediaView != null) {
                    add(NativeAdAssetType.MEDIA)
                }

                if(!callToAction.isNullOrBlank()) {
                    add(NativeAdAssetType.CALL_TO_ACTION)
                }
            }
        }

    override fun buildViewAdWithBinder(
        context: Context,
        adBinder: DaroNativeAdBinder,
    ): DaroViewAd {
        // The returned view ad gets a copy of this object's ilrd.
        return MaxNativeViewAd(
            view = NativeAdViewFactory.createNativeAdView(
                nativeAdBinder = adBinder,
                context = context,
                ad = ad,
                loader = maxAdLoader,
            ),
            nativeAd = this
        ).also { it.ilrd = ilrd }
    }

    override fun setListener(listener: DaroAdListener) {
        this.listener = listener
    }

    override fun destroy() {
        // The ad is destroyed through the loader first, and then the loader itself is destroyed.
        maxAdLoader.destroy(ad)
        maxAdLoader.destroy()
    }

    companion object {
        fun notifyImpression(ad: MediatedNativeAd, maxAd: MaxAd) {
            ad.adListenerForEventLog.onAdImpression(MaxAdInfo(maxAd))
            ad.listener?.onAdImpression(MaxAdInfo(maxAd))
            PaidEventReporter.reportPaidEvent( maxAd, ad.ilrd,  MaxAdInfo(maxAd))
        }
    }
}
