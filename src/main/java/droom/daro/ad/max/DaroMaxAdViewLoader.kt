/*
 * Connects a banner or MREC ad view to a MAX ad-view listener. loadAd checks the unit id, SDK
 * state and format, then creates the view, attaches a listener and starts loading. The listener's
 * flags make MAX see at most one load, one display and one hide. After a failure or close, only a
 * close that follows a post-load failure can still reach MAX. destroy detaches and releases the
 * view and silences every later callback.
 */
package droom.daro.ad.max

import android.app.Activity
import android.view.ViewGroup

import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.adapter.MaxAdapterError
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener

import droom.daro.ad.adapter.DaroSdkAdapterBridge
import droom.daro.ad.banner.DaroBannerAdView
import droom.daro.ad.banner.DaroBannerType
import droom.daro.ad.core.DaroAdListener
import droom.daro.ad.core.model.DaroAdError

class DaroMaxAdViewLoader(
  private val activity: Activity,
  private val adUnitId: String,
  private val adFormat: MaxAdFormat,
  private val listener: MaxAdViewAdapterListener,
) : DaroMaxAdapterTask {
  private var adView: DaroBannerAdView? = null
  private var destroyed = false
  private var displayed = false
  private var hidden = false
  private var loaded = false
  /**
   * Set by a fetch failure or a close; after that, success, impression and click events are
   * dropped.
   */
  private var terminal = false

  /**
   * Repeated calls are no-ops; the view is removed from its parent before the bridge destroys it.
   */
  override fun destroy() {
    if (destroyed) {
      return
    }
    destroyed = true
    // If loadAd never created a view, destroy only sets the flag.
    val view = adView ?: return
    (view.parent as? ViewGroup)?.removeView(view)
    DaroSdkAdapterBridge.destroyBanner(view)
    adView = null
  }

  fun loadAd() {
    // Each early exit reports a load failure without creating a view.
    if (adUnitId.isBlank()) {
      listener.onAdViewAdLoadFailed(MaxAdapterError.INVALID_CONFIGURATION)
      return
    }
    if (!DaroSdkAdapterBridge.isInitialized()) {
      listener.onAdViewAdLoadFailed(MaxAdapterError.NOT_INITIALIZED)
      return
    }
    val bannerType =
      when (adFormat) {
        MaxAdFormat.BANNER -> DaroBannerType.BANNER
        MaxAdFormat.MREC -> DaroBannerType.MREC
        else -> {
          listener.onAdViewAdLoadFailed(MaxAdapterError.INVALID_CONFIGURATION)
          return
        }
      }
    val view = DaroBannerAdView(activity)
    // Stored before loading so that destroy can release it even if no callback ever arrives.
    adView = view
    view.setAdListener(
      object : DaroAdListener {
        override fun onAdFetchSucceeded() {
          if (destroyed || terminal || loaded) {
            return
          }
          loaded = true
          listener.onAdViewAdLoaded(view)
        }

        override fun onAdFetchFailed(code: DaroAdError) {
          if (destroyed || terminal) {
            return
          }
          terminal = true
          // A failure after a successful load is reported as a display failure; before it, as a
          // load failure.
          if (loaded) {
            listener.onAdViewAdDisplayFailed(code.toMaxDisplayError())
          } else {
            listener.onAdViewAdLoadFailed(code.toMaxLoadError())
          }
        }

        override fun onAdImpression() {
          if (destroyed || terminal || !loaded || displayed) {
            return
          }
          displayed = true
          listener.onAdViewAdDisplayed()
        }

        override fun onAdClick() {
          if (destroyed || terminal || !loaded || hidden) {
            return
          }
          listener.onAdViewAdClicked()
        }

        // This guard has no terminal check, so a close that follows a post-load failure still
        // reaches MAX once as hidden.
        override fun onAdClosed() {
          if (destroyed || !loaded || hidden) {
            return
          }
          hidden = true
          terminal = true
          listener.onAdViewAdHidden()
        }
      }
    )
    view.loadAd(adUnitId, bannerType)
  }
}
