/*
 * Wraps a loaded DaroNativeAd as a MaxNativeAd. The companion builder copies the text, rating,
 * image URIs and an optional media view into MAX's builder. prepareForInteraction hands the
 * container and clickable views to Daro for binding. destroy releases the binding, the media view
 * and the ad.
 */
package droom.daro.ad.max

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.nativeAds.MaxNativeAd
import droom.daro.ad.nativead.DaroNativeAd
import droom.daro.ad.nativead.internal.DaroNativeAdAdapterBridge

internal class DaroMaxNativeAd(
    activity: Activity,
    private val daroAd: DaroNativeAd,
) : MaxNativeAd(createBuilder(activity, daroAd)) {
    /**
     * Keeps the media view that the builder supplied, so destroy can release it later. It is null
     * when createMediaView returned none.
     */
    private var ownedMediaView: View? = mediaView

    override fun prepareForInteraction(
        clickableViews: List<@JvmSuppressWildcards View>,
        container: ViewGroup,
    ): Boolean =
        daroAd.bindView(
            targetView = container,
            clickableViews = clickableViews.ifEmpty { listOf(container) },
        )

    /**
     * The container is not reported as clickable, and performClick does nothing. Clicks only
     * arrive through the views Daro bound.
     */
    override fun isContainerClickable(): Boolean = false

    override fun performClick() {
        // Clicks are handled through the views bound in prepareForInteraction.
    }

    fun destroy() {
        DaroNativeAdAdapterBridge.unbindView(daroAd)
        // The view is unbound before the media view and the ad are destroyed. Clearing
        // ownedMediaView means a second destroy call skips destroyMediaView.
        ownedMediaView?.let { DaroNativeAdAdapterBridge.destroyMediaView(daroAd, it) }
        ownedMediaView = null
        DaroNativeAdAdapterBridge.destroy(daroAd)
    }

    companion object {
        private fun createBuilder(
            activity: Activity,
            ad: DaroNativeAd,
        ): Builder {
            val builder =
                Builder()
                    .setAdFormat(MaxAdFormat.NATIVE)
                    .setTitle(ad.headLine)
                    .setAdvertiser(ad.advertiser)
                    .setBody(ad.body)
                    .setCallToAction(ad.ctaText)
                    .setStarRating(ad.rating)
            // The icon and main image are set only when the Daro image carries a URI. Otherwise
            // MAX gets no image for that slot.
            ad.icon?.imageUri?.let { builder.setIcon(MaxNativeAdImage(Uri.parse(it))) }
            ad.mainImage?.imageUri?.let { builder.setMainImage(MaxNativeAdImage(Uri.parse(it))) }
            // Clicks inside the media view are recorded through the bridge with the creating
            // activity. A null media view leaves the builder without one.
            DaroNativeAdAdapterBridge
                .createMediaView(ad, activity) {
                    DaroNativeAdAdapterBridge.recordClick(ad, activity)
                }?.let(builder::setMediaView)
            return builder
        }
    }
}
