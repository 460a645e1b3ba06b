/*
 * Handles only the load outcome of a MaxRewardedAd. On success, it wraps the ad in a
 * MaxRewardedAdWrapper and reports it with a MaxAdInfo to the Daro loader. On failure, it maps the
 * MaxError through MaxErrorMapper. The wrapper's constructor then replaces this listener on the
 * MAX ad.
 */
package droom.daro.mediation.sdk.rewarded2

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroAd
import droom.daro.core.listener.DaroAdListener
import droom.daro.loader.DaroDefaultAdLoader
import droom.daro.mediation.sdk.adinfo.MaxAdInfo
import droom.daro.mediation.sdk.adinfo.MaxErrorMapper

/**
 * [MaxRewardedAd]의 load 이벤트 콜백을 담당하는 리스너.
 *
 * @param rewardedLoader [MaxRewardedAdLoader]
 * @param listener [DaroAdListener]
 */
internal class MaxRewardedLoadListener(
    private val loader: DaroDefaultAdLoader<*, *, *>,
    private val rewardedAd: MaxRewardedAd,
    private val rewardedLoader: MaxRewardedAdLoader,
    private val listener: DaroAdListener,
) : MaxRewardedAdListener {

  override fun onAdLoaded(maxAd: MaxAd) {
    MaxRewardedAdWrapper.activeAds
    // The placement is the loader's timeout as text, so 5000 gives "5000" and null gives an empty
    // string. The loader must implement DaroAdLoadListener, or the cast below throws
    // ClassCastException.
    val daroMRewardedAd =
        MaxRewardedAdWrapper(
            ad = rewardedAd,
            placement = rewardedLoader.timeoutMillis?.toString() ?: "",
            listener
        )
    (loader as DaroAdLoadListener<DaroAd<*>>).onAdLoadSuccess(daroMRewardedAd, MaxAdInfo(maxAd))
  }

  override fun onAdLoadFailed(
      adUnitId: String,
      error: MaxError
  ) {
    loader.onAdLoadFail(MaxErrorMapper.fromMaxError(error))
  }

  /**
   * Show-time callbacks do nothing here, because MaxRewardedEventListener handles them once the
   * wrapper exists.
   */
  override fun onAdDisplayed(maxAd: MaxAd) = Unit
  override fun onAdHidden(maxAd: MaxAd) = Unit
  override fun onAdClicked(maxAd: MaxAd) = Unit
  override fun onUserRewarded(maxAd: MaxAd, reward: MaxReward) = Unit
  override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) = Unit
}
