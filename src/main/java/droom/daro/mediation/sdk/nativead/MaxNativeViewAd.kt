/*
 * Wraps a MAX native ad view and its MediatedNativeAd so they can be handed out as one DaroViewAd.
 * Destroy and listener changes go to the native ad, not to the view.
 */
package droom.daro.mediation.sdk.nativead

import android.view.View
import com.applovin.mediation.nativeAds.MaxNativeAdView
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.model.DaroViewAd

internal class MaxNativeViewAd(
    override val view: MaxNativeAdView,
    val nativeAd: MediatedNativeAd
) : DaroViewAd() {

  override fun destroy() {
    nativeAd.destroy()
  }

  override fun setListener(listener: DaroAdListener) {
    nativeAd.listener = listener
  }

  /**
   * Equality and hashCode both use view and nativeAd, so two wrappers are equal only when both
   * fields match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MaxNativeViewAd) return false

    if (view != other.view) return false
    if (nativeAd != other.nativeAd) return false

    return true
  }

  override fun hashCode(): Int {
    var result = view.hashCode()
    result = result * 31 + nativeAd.hashCode()
    return result
  }

  override fun toString(): String {
    return "DaroMNativeViewAd(view=$view, nativeAd=$nativeAd)"
  }
}
