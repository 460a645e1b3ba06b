package droom.daro.core.listener

import droom.daro.core.model.DaroAdDisplayFailError
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroRewardedAd

/**
 * All four callbacks here, including onEarnedReward, are abstract and must be implemented.
 * Impression and click keep empty inherited defaults.
 */
public interface DaroRewardedAdListener : DaroAdListener {

    /**
     * Called when the ad is shown
     */
    public fun onShown(adInfo: DaroAdInfo)

    /**
     * Called when the ad failed to show
     */
    public fun onFailedToShow(adInfo: DaroAdInfo, error: DaroAdDisplayFailError)

    /**
     * Called when the ad is dismissed
     */
    public fun onDismiss(adInfo: DaroAdInfo)

    /**
     * Called when reward should be granted to the user
     */
    public fun onEarnedReward(adInfo: DaroAdInfo, rewardItem: DaroRewardedAd.DaroRewardedItem)

}
