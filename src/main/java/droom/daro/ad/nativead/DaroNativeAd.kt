/*
 * Wraps one parsed native markup for the host app. Each asset is read from the markup once, at
 * construction, into a public field, and an empty string becomes null for every text asset except
 * the headline. bindView drops the click listeners of any earlier binding before setting new ones.
 * Only the first binding records render start, render success and the impression on the lifecycle
 * controller, in that order. A click goes to the controller first, and the ad's link opens only
 * when the controller accepts it. destroy clears the listeners, then the media, then the
 * controller.
 */
package droom.daro.ad.nativead

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import droom.daro.ad.nativead.internal.DaroNativeLifecycleController
import droom.daro.ad.network.model.DaroAdResponse
import droom.daro.ad.nativead.internal.NativeResponseParser.extractAdvertiser
import droom.daro.ad.nativead.internal.NativeResponseParser.extractBody
import droom.daro.ad.nativead.internal.NativeResponseParser.extractCtaText
import droom.daro.ad.nativead.internal.NativeResponseParser.extractHeadline
import droom.daro.ad.nativead.internal.NativeResponseParser.extractIconImage
import droom.daro.ad.nativead.internal.NativeResponseParser.extractMainImage
import droom.daro.ad.nativead.internal.NativeResponseParser.extractPrice
import droom.daro.ad.nativead.internal.NativeResponseParser.extractRating
import droom.daro.ad.nativead.internal.NativeResponseParser.extractStore

/**
 * One loaded native ad: its assets, and the views the host binds to it for impression and clicks.
 */
class DaroNativeAd internal constructor(
    private val markup: DaroAdResponse.NativeAdMarkup,
    internal val media: DaroNativeMedia?,
    private val controller: DaroNativeLifecycleController,
) {
    /**
     * Unlike the other text assets, the headline is not passed through ifEmpty, so a missing
     * headline stays "" and never becomes null.
     */
    val headLine: String = markup.extractHeadline()
    /**
     * ifEmpty turns "" into null, so callers test a single absent case: extracted "" gives null,
     * and "Buy now" stays as it is.
     */
    val body: String? = markup.extractBody().ifEmpty { null }
    val ctaText: String? = markup.extractCtaText().ifEmpty { null }
    val advertiser: String? = markup.extractAdvertiser().ifEmpty { null }
    val rating: Double? = markup.extractRating()
    val price: String? = markup.extractPrice().ifEmpty { null }
    val store: String? = markup.extractStore().ifEmpty { null }
    /**
     * Only the parsed image's url is carried into DaroNativeImage. A null from the parser leaves
     * the field null.
     */
    val icon: DaroNativeImage? = markup.extractIconImage()?.let { DaroNativeImage(it.url) }
    val mainImage: DaroNativeImage? = markup.extractMainImage()?.let { DaroNativeImage(it.url) }

    /**
     * Holds exactly the views that got this ad's click listeners, so unbindView clears those and
     * no others.
     */
    private var boundViews: List<View> = emptyList()
    /**
     * Outlives unbinding, so rebinding the same ad never records a second render or impression.
     */
    private var impressionRecorded = false

    /**
     * Binds the ad's clickable views; the first binding counts as the rendering and the impression
     * (the billing reporter tells the ad listener of it and of clicks).
     */
    fun bindView(targetView: View, clickableViews: List<View>): Boolean {
        // Clears the previous binding first. Without this, a view left out of the new list would
        // keep firing clicks for this ad.
        unbindView()
        boundViews = clickableViews
        // Each listener passes the clicked view's own context, which recordClick uses to start the
        // link's activity.
        clickableViews.forEach { view -> view.setOnClickListener { recordClick(it.context) } }
        if (!impressionRecorded) {
            impressionRecorded = true
            // The bound views are the ad's rendering, so binding them renders it before the
            // impression.
            controller.recordRenderStarted()
            controller.recordRenderSucceeded()
            controller.recordImpression()
        }
        // Every path returns true.
        return true
    }

    internal fun recordClick(context: Context): Boolean {
        // When the controller refuses the click, no link is opened and false is returned.
        if (!controller.recordClick()) return false
        // A blank link URL skips navigation, but the click still counts and true is returned.
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the view intent.
        markup.link.url.takeIf { it.isNotBlank() }?.let { url ->
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
        return true
    }

    internal fun unbindView() {
        boundViews.forEach { it.setOnClickListener(null) }
        boundViews = emptyList()
    }

    internal fun destroy() {
        unbindView()
        // Ads built by DaroNativeAdLoader always carry null media, so this call is skipped for
        // them.
        media?.destroy()
        controller.destroy()
    }
}
