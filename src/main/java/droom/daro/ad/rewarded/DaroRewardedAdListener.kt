/*
 * Adds video and reward callbacks to the base listener; all default to no-ops.
 */
package droom.daro.ad.rewarded

import droom.daro.ad.core.DaroAdListener

interface DaroRewardedAdListener : DaroAdListener {
    fun onAdVideoStarted() {}

    fun onAdVideoCompleted() {}

    fun onUserEarnedReward(reward: DaroRewardItem) {}
}
