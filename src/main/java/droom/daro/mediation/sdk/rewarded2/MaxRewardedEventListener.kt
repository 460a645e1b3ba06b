/*
 * Forwards show-time events of a MaxRewardedAd to the wrapper's listeners. Clicks go to both
 * eventListener and rewardedListener, while shown, display failure, dismissal and reward go only
 * to rewardedListener. It also adds the wrapper to activeAds on display and removes it on hide.
 */
package droom.daro.mediation.sdk.rewarded2

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import droom.daro.core.model.DaroAdDisplayFailError
import droom.daro.core.model.DaroRewardedAd
import droom.daro.mediation.sdk.adinfo.MaxAdInfo

internal class MaxRewardedEventListener(
    private val ad: MaxRewardedAdWrapper
) : MaxRewardedAdListener {

  /**
   * Load callbacks are ignored here because loading is handled by MaxRewardedLoadListener before
   * this listener is attached.
   */
  override fun onAdLoaded(maxAd: MaxAd) = Unit
  override fun onAdLoadFailed(adUnitId: String, error: MaxError) = Unit

  override fun onAdClicked(maxAd: MaxAd) {
    ad.eventListener.onAdClicked(MaxAdInfo(maxAd))
    ad.rewardedListener?.onAdClicked(MaxAdInfo(maxAd))
  }

  override fun onAdDisplayed(maxAd: MaxAd) {
    ad.rewardedListener?.onShown(MaxAdInfo(maxAd))
    MaxRewardedAdWrapper.activeAds.add(ad)
  }

  override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
    ad.rewardedListener?.onFailedToShow(
        MaxAdInfo(maxAd),
        DaroAdDisplayFailError(error.message)
    )
  }

  override fun onAdHidden(maxAd: MaxAd) {
    ad.rewardedListener?.onDismiss(MaxAdInfo(maxAd))
    MaxRewardedAdWrapper.activeAds.remove(ad)
  }

  override fun onUserRewarded(
      maxAd: MaxAd,
      reward: MaxReward
  ) {
    // The reward amount and label are copied from MaxReward into a DaroRewardedItem.
    ad.rewardedListener?.onEarnedReward(
        MaxAdInfo(maxAd),
        DaroRewardedAd.DaroRewardedItem(reward.amount, reward.label)
    )
  }
}
