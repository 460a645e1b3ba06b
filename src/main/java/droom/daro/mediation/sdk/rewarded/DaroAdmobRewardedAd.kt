/*
 * Wraps a loaded AdMob RewardedAd as a DaroRewardedAd. The init block routes paid events to
 * revenue reporting and full-screen events to RewardedFullScreenCallback. show applies server-side
 * verification options and then shows the ad on the UI thread, sending rewards to listener.
 * activeAds holds instances from the moment they are shown until they are dismissed or destroyed.
 * customData must be set before show, because show reads it at that point; listener is read each
 * time an event fires.
 */
package droom.daro.mediation.sdk.rewarded

import android.app.Activity
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroRewardedAdListener
import droom.daro.core.model.DaroRewardedAd
import droom.daro.mediation.sdk.info.DaroResponseAdInfo

internal class DaroAdmobRewardedAd(
    internal val ad: RewardedAd,
    internal val adListenerForEventLog: DaroAdListener, // 광고로그를 남기기 위한 리스너
    private val userId: String? // 보상형 자체검증 파라미터 : 주로 사용자 ID로 검증가능하도록 추가되는 사용자 밀접한 정보
) : DaroRewardedAd() {

    /**
     * While this is null, the ?. calls drop the shown, reward, dismiss, impression and click
     * notifications.
     */
    internal var listener: DaroRewardedAdListener? = null

    private var customData: String? = null

    companion object {

        /**
         * Shared by all instances. remove() works through equals, so it drops the first entry
         * whose ad, listener and userId match.
         */
        internal val activeAds: MutableList<DaroAdmobRewardedAd> = mutableListOf()

        private fun onPaidEvent(rewarded: DaroAdmobRewardedAd, adValue: AdValue) {
            // If ilrd is null, no revenue is reported. valueMicros is in millionths of the
            // currency unit, so 1500000 means 1.5 of currencyCode.
            rewarded.ilrd?.reportRevenue(
                adValue.valueMicros, adValue.currencyCode, adValue.precisionType, DaroResponseAdInfo(rewarded.ad.responseInfo)
            )
        }

        private fun showAd(rewarded: DaroAdmobRewardedAd, activity: Activity) {
            // The SDK calls the lambda when the user earns the reward.
            rewarded.ad.show(activity, { onRewardEarned(rewarded, it) })
        }

        private fun onRewardEarned(rewarded: DaroAdmobRewardedAd, reward: RewardItem) {
            rewarded.listener?.onEarnedReward(
                adInfo = DaroResponseAdInfo(rewarded.ad.responseInfo),
                rewardItem = DaroRewardedAd.DaroRewardedItem(
                    amount = reward.amount,
                    type = reward.type
                )
            )
        }
    }

    /**
     * Registering in the constructor means events are caught from the moment the ad is wrapped.
     */
    init {
        // 매출 정보 리스너 등록
        ad.onPaidEventListener = OnPaidEventListener { adValue -> onPaidEvent(this, adValue) }
        // 광고 노출 등에 대한 콜백 리스너 등록
        ad.fullScreenContentCallback = RewardedFullScreenCallback(this)
    }

    override fun destroy() {
        // Only removes this instance from activeAds; the AdMob ad itself is not touched here.
        activeAds.remove(this)
    }

    override fun setCustomData(customData: String) {
        this.customData = customData
    }

    override fun setListener(listener: DaroRewardedAdListener) {
        this.listener = listener
    }

    override fun show(activity: Activity) {
        val builder = ServerSideVerificationOptions.Builder()
        // Null and empty strings both leave the option unset; userId follows the same rule.
        if (!customData.isNullOrEmpty()) builder.setCustomData(customData!!)
        if (!userId.isNullOrEmpty()) builder.setUserId(userId)

        // These options must be set before show so that verification uses them.
        ad.setServerSideVerificationOptions(builder.build())

        // runOnUiThread runs the block at once when already on the UI thread; otherwise it posts
        // it.
        activity.runOnUiThread { showAd(this, activity) }
    }

    /**
     * Equality ignores listener and customData.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DaroAdmobRewardedAd) return false
        if (ad != other.ad) return false
        if (adListenerForEventLog != other.adListenerForEventLog) return false
        if (userId != other.userId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = ad.hashCode()
        result = 31 * result + adListenerForEventLog.hashCode()
        result = 31 * result + (userId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DaroARewardedAd(ad=$ad, adListenerForEventLog=$adListenerForEventLog, userId=$userId)"
    }
}
