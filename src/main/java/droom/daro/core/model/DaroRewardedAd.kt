/*
 * Rewarded ad type that takes a custom data string and is shown from an Activity; DaroRewardedItem
 * pairs a reward amount with a type string.
 */
package droom.daro.core.model

import android.app.Activity
import droom.daro.core.listener.DaroRewardedAdListener

abstract class DaroRewardedAd : DaroAd<DaroRewardedAdListener>() {
    abstract fun setCustomData(customData: String)
    abstract fun show(activity: Activity)
    data class DaroRewardedItem(
        val amount: Int,
        val type: String
    )
}
