/*
 * Adapts a DaroNativeAd to the Google Mobile Ads unified native mapper. The init block copies the
 * text assets and wraps the icon and main image in NativeAd.Image objects backed by Glide futures.
 * It also builds the media container once and turns on overridden click and impression handling.
 * trackViews binds the ad to the clickable views, and untrackView unbinds it and tears down the
 * media. destroy does the same teardown once, then destroys the ad, and after that trackViews and
 * ensureMediaView do nothing. clearMedia resets the media container, its rendered child and the
 * fallback controller together.
 */
package droom.daro.ad.adapter.nativead

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.google.android.gms.ads.formats.NativeAd
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import droom.daro.ad.adapter.DaroRtbAdapterLog
import droom.daro.ad.nativead.DaroNativeAd
import droom.daro.ad.nativead.DaroNativeImage
import droom.daro.ad.nativead.internal.DaroNativeAdAdapterBridge
import droom.daro.ad.nativead.internal.DaroNativeMediaFallbackController

class DaroNativeAdMapper(
  private val context: Context,
  private val daroNativeAd: DaroNativeAd,
) : UnifiedNativeAdMapper() {

  private var mediaView: FrameLayout? = null
  private var renderedMediaView: View? = null
  private var mediaFallbackController: DaroNativeMediaFallbackController? = null
  /**
   * Set only by destroy. It blocks later trackViews and ensureMediaView calls and makes repeated
   * destroy calls no-ops.
   */
  private var destroyed = false

  init {
    setHeadline(daroNativeAd.headLine)
    daroNativeAd.body?.let { setBody(it) }
    daroNativeAd.ctaText?.let { setCallToAction(it) }
    daroNativeAd.advertiser?.let { setAdvertiser(it) }
    daroNativeAd.rating?.let { setStarRating(it.toDouble()) }
    daroNativeAd.price?.let { setPrice(it) }
    daroNativeAd.store?.let { setStore(it) }

    daroNativeAd.icon?.let { icon ->
      val iconTarget = Glide.with(context).load(icon.imageUri).submit()
      setIcon(
        object : NativeAd.Image() {
          // Waits for Glide only off the main thread; on the main thread an unfinished or failed
          // load gives an empty drawable.
          override fun getDrawable(): Drawable = drawableFrom(iconTarget)
          override fun getScale(): Double = 1.0
          override fun getUri(): Uri = Uri.parse(icon.imageUri)
        },
      )
    }

    daroNativeAd.mainImage?.let { image ->
      val imageTarget = Glide.with(context).load(image.imageUri).submit()
      setImages(
        listOf(
          object : NativeAd.Image() {
            override fun getDrawable(): Drawable = drawableFrom(imageTarget)
            override fun getScale(): Double = 1.0
            override fun getUri(): Uri = Uri.parse(image.imageUri)
          },
        ),
      )
    }

    // Builds the container before GMA renders so setMediaView has a view. If the bridge returns no
    // media view, no media is set.
    ensureMediaView()

    // With both overrides on, GMA sends clicks and impressions to this mapper, whose handlers are
    // empty. Clicks then come only through Daro's bound views.
    setOverrideClickHandling(true)
    setOverrideImpressionRecording(true)
  }

  override fun trackViews(
    containerView: View,
    clickableAssetViews: MutableMap<String, View>,
    nonClickableAssetViews: MutableMap<String, View>,
  ) {
    if (destroyed) return
    super.trackViews(containerView, clickableAssetViews, nonClickableAssetViews)
    DaroRtbAdapterLog.debug(
      "DaroNativeAdMapper: trackViews clickable=${clickableAssetViews.size} nonClickable=${nonClickableAssetViews.size}",
    )
    val clickable = clickableAssetViews.values.toMutableList()
    // Rebuilds the media container if untrackView cleared it earlier; otherwise returns the cached
    // one.
    ensureMediaView()
    // With no clickable asset views, the whole container is registered as clickable.
    daroNativeAd.bindView(
      containerView,
      if (clickable.isEmpty()) listOf(containerView) else clickable,
    )
  }

  override fun untrackView(view: View) {
    super.untrackView(view)
    DaroRtbAdapterLog.debug("DaroNativeAdMapper: untrackView")
    DaroNativeAdAdapterBridge.unbindView(daroNativeAd)
    // Drops the media container so that a later trackViews builds a fresh one.
    clearMedia()
  }

  /** Impressions are not recorded through GMA. */
  override fun recordImpression() {
  }

  /** Daro handles clicks through the registered clickable views. */
  override fun handleClick(view: View) {
  }

  override fun destroy() {
    if (destroyed) return
    destroyed = true
    DaroRtbAdapterLog.debug("DaroNativeAdMapper: destroy")
    clearMedia()
    // Media is torn down before the ad itself is destroyed through the bridge.
    DaroNativeAdAdapterBridge.destroy(daroNativeAd)
    super.destroy()
  }

  private fun ensureMediaView(): View? {
    if (destroyed) return null
    // The cached container is reused, so at most one exists between clears.
    mediaView?.let { return it }
    // These locals record the media outcome, since the callbacks may fire before the controller
    // exists. Once created, the controller receives later callbacks directly.
    var fallbackController: DaroNativeMediaFallbackController? = null
    var mediaLoaded = false
    var mediaFailed = false
    val rendered =
      DaroNativeAdAdapterBridge.createMediaView(
        ad = daroNativeAd,
        context = context,
        onLoaded = {
          mediaLoaded = true
          fallbackController?.loaded()
        },
        onFailure = {
          mediaFailed = true
          fallbackController?.failed()
        },
        onClick = {
          DaroNativeAdAdapterBridge.recordClick(daroNativeAd, context)
        },
      ) ?: return null

    try {
      val container = FrameLayout(context)
      var fallbackImage: ImageView? = null
      daroNativeAd.mainImage?.let { image ->
        fallbackImage =
          ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams =
              FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
              )
            Glide.with(context).load(image.imageUri).into(this)
            // The fallback image is added first, so the rendered media sits above it in the frame.
            container.addView(this)
          }
      }
      rendered.layoutParams =
        FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.MATCH_PARENT,
          FrameLayout.LayoutParams.MATCH_PARENT,
        )
      container.addView(rendered)
      val controller =
        DaroNativeMediaFallbackController(
          container = container,
          fallbackViews = listOfNotNull(fallbackImage),
          mediaView = rendered,
        )
      fallbackController = controller
      // Replays a result that arrived while the media view was being created. Failure wins if both
      // flags are set.
      when {
        mediaFailed -> controller.failed()
        mediaLoaded -> controller.loaded()
      }
      renderedMediaView = rendered
      mediaFallbackController = controller
      mediaView = container
      setMediaView(container)
      return container
    } catch (error: RuntimeException) {
      // The controller, if built, is torn down without restoring the fallback, and the rendered
      // view is destroyed. The error is then rethrown with the fields left unset.
      fallbackController?.destroy(restoreFallback = false)
      DaroNativeAdAdapterBridge.destroyMediaView(daroNativeAd, rendered)
      throw error
    }
  }

  /**
   * Off the main thread, this blocks on Glide and lets load errors propagate. On the main thread
   * it never blocks: it returns a transparent drawable unless the load is done and succeeded.
   */
  private fun drawableFrom(target: FutureTarget<Drawable>): Drawable =
    if (Looper.myLooper() != Looper.getMainLooper()) target.get()
    else if (target.isDone) runCatching { target.get() }.getOrElse { ColorDrawable(Color.TRANSPARENT) }
    else ColorDrawable(Color.TRANSPARENT)

  private fun clearMedia() {
    // Tears down the controller, then the rendered view, and nulls all three fields so
    // ensureMediaView starts over.
    mediaFallbackController?.destroy(restoreFallback = false)
    mediaFallbackController = null
    renderedMediaView?.let { DaroNativeAdAdapterBridge.destroyMediaView(daroNativeAd, it) }
    renderedMediaView = null
    mediaView = null
  }
}
