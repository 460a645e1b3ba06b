/*
 * Turns MAX native load callbacks into Daro loader callbacks. On success, the MAX ad, its loader
 * and the event listener are wrapped in a MediatedNativeAd and reported with a MaxAdInfo. On
 * failure, the MaxError is mapped through MaxErrorMapper.
 */
package droom.daro.mediation.sdk.nativead

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroAd
import droom.daro.core.listener.DaroAdListener
import droom.daro.loader.DaroDefaultAdLoader
import droom.daro.mediation.sdk.adinfo.MaxAdInfo
import droom.daro.mediation.sdk.adinfo.MaxErrorMapper

internal class NativeLoadListener(
    private val loader: DaroDefaultAdLoader<*, *, *>,
    private val nativeLoader: MaxNativeAdLoader,
    private val listener: DaroAdListener,
) : MaxNativeAdListener() {

  /**
   * The nativeAdView argument is not used. The loader must also implement DaroAdLoadListener, or
   * the cast throws ClassCastException.
   */
  override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, maxAd: MaxAd) {
    (loader as DaroAdLoadListener<DaroAd<*>>).onAdLoadSuccess(
      MediatedNativeAd(
        maxAd, nativeLoader, listener
      ), MaxAdInfo(maxAd)
    )
  }

  override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
    loader.onAdLoadFail(MaxErrorMapper.fromMaxError(error))
  }
}
