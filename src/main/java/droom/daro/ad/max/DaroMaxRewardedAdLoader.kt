/*
 * Adapts a Daro rewarded ad to MAX's rewarded adapter listener. Daro callbacks feed a
 * DaroMaxFullscreenLifecycle, which uses the sink to report load, display, click, hide and reward
 * events as the matching rewarded listener calls. The reward sent to MAX comes from
 * rewardProvider, and alwaysRewardProvider is handed to the lifecycle as well. loadAd rejects bad
 * setups before loading, and showAd checks readiness before showing.
 */
package droom.daro.ad.max

import android.app.Activity
import com.applovin.mediation.MaxReward
import com.applovin.mediation.adapter.MaxAdapterError
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener
import droom.daro.ad.adapter.DaroSdkAdapterBridge
import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.rewarded.DaroRewardItem
import droom.daro.ad.rewarded.DaroRewardedAdListener
import droom.daro.ad.rewarded.DaroRewardedAdLoader

internal class DaroMaxRewardedAdLoader(
    activity: Activity,
    private val adUnitId: String,
    initialMuted: Boolean,
    rewardProvider: () -> MaxReward,
    alwaysRewardProvider: () -> Boolean,
    listener: MaxRewardedAdapterListener,
) : DaroMaxAdapterTask {
    /**
     * Unlike the interstitial, this lifecycle is built with rewarded = true and is given both
     * reward providers from the caller.
     */
    private val lifecycle =
        DaroMaxFullscreenLifecycle(
            rewarded = true,
            rewardProvider = rewardProvider,
            alwaysRewardProvider = alwaysRewardProvider,
            sink =
                object : DaroMaxFullscreenSink {
                    override fun onLoaded() = listener.onRewardedAdLoaded()
                    override fun onLoadFailed(error: MaxAdapterError) = listener.onRewardedAdLoadFailed(error)
                    override fun onDisplayed() = listener.onRewardedAdDisplayed()
                    override fun onDisplayFailed(error: MaxAdapterError) = listener.onRewardedAdDisplayFailed(error)
                    override fun onClicked() = listener.onRewardedAdClicked()
                    override fun onHidden() = listener.onRewardedAdHidden()
                    // The reward passed here is whatever the lifecycle got from rewardProvider,
                    // not the Daro reward item.
                    override fun onRewarded(reward: MaxReward) = listener.onUserRewarded(reward)
                },
        )
    private val loader =
        DaroRewardedAdLoader(
            context = activity,
            adUnitId = adUnitId,
            adListener =
                object : DaroRewardedAdListener {
                    override fun onAdFetchSucceeded() = lifecycle.onFetchSucceeded()

                    override fun onAdFetchFailed(code: DaroAdError) = lifecycle.onFetchFailed(code)

                    override fun onAdOpened() = lifecycle.onOpenedOrImpression()

                    // The DaroRewardItem is ignored. The event only tells the lifecycle the reward
                    // was earned, and the lifecycle decides when MAX hears about it.
                    override fun onUserEarnedReward(reward: DaroRewardItem) = lifecycle.onRewardQualified()

                    override fun onAdClosed() = lifecycle.onClosed()

                    override fun onAdImpression() = lifecycle.onOpenedOrImpression()

                    override fun onAdClick() = lifecycle.onClicked()
                },
            initialMuted = initialMuted,
        )

    fun loadAd() {
        when {
            // The blank-id check runs before the SDK check, so an empty id reports
            // INVALID_CONFIGURATION even when the SDK is not initialized.
            adUnitId.isBlank() -> lifecycle.onLoadRejected(MaxAdapterError.INVALID_CONFIGURATION)
            !DaroSdkAdapterBridge.isInitialized() -> lifecycle.onLoadRejected(MaxAdapterError.NOT_INITIALIZED)
            else -> loader.loadAd()
        }
    }

    fun showAd(activity: Activity) {
        // Without a ready ad, the failure goes through the lifecycle and the Daro loader is never
        // asked to show.
        if (!lifecycle.isReady) {
            lifecycle.onShowWithoutLoadedAd()
            return
        }
        loader.show(activity)
    }

    /**
     * The lifecycle is shut down first, then the Daro rewarded loader is released through the
     * bridge.
     */
    override fun destroy() {
        lifecycle.destroy()
        DaroSdkAdapterBridge.destroyRewarded(loader)
    }
}
