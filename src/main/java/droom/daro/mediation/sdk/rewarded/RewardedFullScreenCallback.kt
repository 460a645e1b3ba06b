package droom.daro.mediation.sdk.rewarded

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import droom.daro.core.model.DaroAdDisplayFailError
import droom.daro.mediation.sdk.info.DaroResponseAdInfo

/**
 * Relays AdMob full-screen events to the public listener and keeps activeAds in step with what is
 * on screen.
 */
internal class RewardedFullScreenCallback(
    private val rewarded: DaroAdmobRewardedAd
) : FullScreenContentCallback() {
    /** onAdShowedFullScreenContent: 풀스크린 콘텐츠가 표시될 때 호출됩니다. */
    override fun onAdShowedFullScreenContent() {
        rewarded.listener?.onShown(DaroResponseAdInfo(rewarded.ad.responseInfo))
        // Holds a reference while the ad is shown; removed again on dismiss or destroy.
        DaroAdmobRewardedAd.activeAds.add(rewarded)
    }
    /** onAdFailedToShowFullScreenContent: 풀 스크린 콘텐츠를 표시하지 못했을 때 호출됩니다. */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // A failed show never added the ad to activeAds, so nothing is removed here.
        rewarded.listener?.onFailedToShow(
            DaroResponseAdInfo(rewarded.ad.responseInfo), DaroAdDisplayFailError(adError.message))
    }
    /** onAdDismissedFullScreenContent: 풀스크린 콘텐츠에서 닫았을 때 호출됩니다. */
    override fun onAdDismissedFullScreenContent() {
        rewarded.listener?.onDismiss(DaroResponseAdInfo(rewarded.ad.responseInfo))
        DaroAdmobRewardedAd.activeAds.remove(rewarded)
    }

    /** onAdImpression(노출 콜백): 광고가 매체에 나타났다고 결정할 때 호출됩니다. */
    override fun onAdImpression() {
        // The event-log listener is notified before the public listener, and even when no public
        // listener is set.
        rewarded.adListenerForEventLog.onAdImpression(DaroResponseAdInfo(rewarded.ad.responseInfo))
        rewarded.listener?.onAdImpression(DaroResponseAdInfo(rewarded.ad.responseInfo))
    }
    /** onAdClicked(클릭 콜백): 광고가 클릭으로 기록될 때 호출됩니다. */
    override fun onAdClicked() {
        rewarded.adListenerForEventLog.onAdClicked(DaroResponseAdInfo(rewarded.ad.responseInfo))
        rewarded.listener?.onAdClicked(DaroResponseAdInfo(rewarded.ad.responseInfo))
    }
}
