/*
 * Receives the result of an interstitial load started by InterstitialAdLoader. On success it wraps
 * the MaxInterstitialAd in a MediatedInterstitialAd and passes it, with its ad info, to the
 * loader's success callback. On failure it maps the MaxError through MaxErrorMapper and reports it
 * to the loader. Display callbacks do nothing here, since the wrapper installs its own listener.
 */
package droom.daro.mediation.sdk.interstitial

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd

import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroAd
import droom.daro.core.listener.DaroAdListener
import droom.daro.loader.DaroDefaultAdLoader
import droom.daro.mediation.sdk.adinfo.MaxAdInfo
import droom.daro.mediation.sdk.adinfo.MaxErrorMapper

internal class InterstitialLoadListener(
  private val loader: DaroDefaultAdLoader<*, *, *>,
  private val ad: MaxInterstitialAd,
  private val adLoader: InterstitialAdLoader,
  private val listener: DaroAdListener,
) : MaxAdListener {

  /**
   * The loader is cast to a DaroAd load listener so the wrapper can be delivered as a success.
   * Building the wrapper also replaces this listener on the ad.
   */
  override fun onAdLoaded(maxAd: MaxAd) {
    (loader as DaroAdLoadListener<DaroAd<*>>).onAdLoadSuccess(
        MediatedInterstitialAd(
            ad,
          adLoader.timeoutMillis?.toString() ?: "",
            listener,
        ),
        MaxAdInfo(maxAd),
    )
  }

  override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
    loader.onAdLoadFail(MaxErrorMapper.fromMaxError(error))
  }

  override fun onAdDisplayed(ad: MaxAd) = Unit

  override fun onAdHidden(ad: MaxAd) = Unit

  override fun onAdClicked(maxAd: MaxAd) = Unit

  override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {

  }
}
