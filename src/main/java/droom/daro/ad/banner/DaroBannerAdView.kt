/*
 * A banner view that hosts a DaroBannerPrebidView and relays its ad events to a listener set by
 * the caller. loadAd sizes the inner view from the banner type's dp dimensions and forwards the
 * request. destroy clears the listener, destroys the inner view and removes it.
 */
package droom.daro.ad.banner

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import droom.daro.ad.banner.internal.DaroBannerPrebidView
import droom.daro.ad.core.DaroAdListener
import droom.daro.ad.core.DaroAdView
import droom.daro.ad.core.model.DaroAdError
import kotlin.math.roundToInt

class DaroBannerAdView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : DaroAdView(context, attrs, defStyleAttr), DaroAdListener {

  private var forwardListener: DaroAdListener? = null

  private val bannerPrebidView = DaroBannerPrebidView(context).apply {
    // This view registers itself as the inner listener, so every event passes through the
    // overrides below before reaching forwardListener.
    setAdListener(this@DaroBannerAdView)
  }

  init {
    addView(
      bannerPrebidView,
    )
  }

  /** Loads a Daro banner ad for the given [adType]. */
  @JvmOverloads
  fun loadAd(
    adUnitId: String,
    adType: DaroBannerType,
    position: DaroBannerPosition = DaroBannerPosition.UNKNOWN,
  ) {
    // Converts dp to pixels. For example, a width of 320 at density 2.0 gives 640 px, and the
    // inner view is centered in this frame.
    bannerPrebidView.layoutParams = FrameLayout.LayoutParams(
      (adType.width * context.resources.displayMetrics.density).roundToInt(),
      (adType.height * context.resources.displayMetrics.density).roundToInt(),
    ).apply { gravity = Gravity.CENTER }

    bannerPrebidView.loadAd(adUnitId, adType, position)
  }

  internal fun destroy() {
    // Nulling the listener first means no events reach the caller during or after teardown.
    forwardListener = null
    bannerPrebidView.destroy()
    removeAllViews()
  }

  /**
   * Replaces any earlier listener; events that arrive before one is set are dropped.
   */
  fun setAdListener(listener: DaroAdListener) {
    forwardListener = listener
  }

  override fun onAdFetchSucceeded() {
    forwardListener?.onAdFetchSucceeded()
  }

  override fun onAdFetchFailed(code: DaroAdError) {
   forwardListener?.onAdFetchFailed(code)
  }

  override fun onAdImpression() {
    forwardListener?.onAdImpression()
  }

  override fun onAdClick() {
    forwardListener?.onAdClick()
  }

  override fun onAdOpened() {
    // Only the opened event also runs the superclass handler, before forwarding.
    super.onAdOpened()
    forwardListener?.onAdOpened()
  }

  override fun onAdClosed() {
    forwardListener?.onAdClosed()
  }
}
