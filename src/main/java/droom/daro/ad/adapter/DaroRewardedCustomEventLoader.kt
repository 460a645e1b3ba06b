/*
 * Adapts a Daro SDK rewarded ad to the Google Mobile Ads mediation contract. loadAd reads the ad
 * unit id and mute preference from the mediation configuration, builds a loader through the
 * factory and starts fetching. The private listener turns each SDK event into the matching
 * mediation callback. A successful fetch hands this object to onSuccess, which returns the
 * callback that later events report through; events before that point have no callback and are
 * dropped. Boolean flags let opened, video-complete and reward reach the callback at most once
 * each.
 */
package droom.daro.ad.adapter

import android.content.Context

import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration

import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.rewarded.DaroRewardItem
import droom.daro.ad.rewarded.DaroRewardedAdListener

internal class DaroRewardedCustomEventLoader(
    private val mediationRewardedAdConfiguration: MediationRewardedAdConfiguration,
    private val mediationAdLoadCallback: MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>,
    private val fullscreenAdLoaderFactory: (
        Context,
        String,
        DaroRewardedAdListener,
        Boolean,
    ) -> DaroAdapterFullscreenAdLoader = { context, adUnitId, adListener, initialMuted ->
        DaroAdapterRewardedAdLoader(
            context = context,
            adUnitId = adUnitId,
            adListener = adListener,
            initialMuted = initialMuted,
        )
    },
) : DaroCustomEventLoadTask, MediationRewardedAd {
    // Set only by onAdFetchSucceeded; showAd and the failure handler use it to tell a load failure
    // from a show failure.
    private var loadSucceeded = false
    private var rewardedAdCallback: MediationRewardedAdCallback? = null
    private var fullscreenAdLoader: DaroAdapterFullscreenAdLoader? = null
    // Set when the fetch fails or the ad closes; after that, reward events are ignored.
    private var terminalReported = false
    private var rewardReported = false
    private var videoCompleteReported = false
    private var openedReported = false

    private val adListener = object : DaroRewardedAdListener {
        override fun onAdFetchSucceeded() {
            DaroRtbAdapterLog.debug("$TAG: rewarded ad fetch succeeded")
            loadSucceeded = true
            rewardedAdCallback = mediationAdLoadCallback.onSuccess(this@DaroRewardedCustomEventLoader)
        }

        // After a successful load the load callback has already been answered, so a later failure
        // is reported as a failure to show; before that it fails the load instead.
        override fun onAdFetchFailed(code: DaroAdError) {
            DaroRtbAdapterLog.error("$TAG: rewarded ad fetch failed. code=$code")
            terminalReported = true
            if (loadSucceeded) {
                rewardedAdCallback?.onAdFailedToShow(code.toAdError())
            } else {
                mediationAdLoadCallback.onFailure(code.toAdError())
            }
        }

        override fun onAdOpened() {
            DaroRtbAdapterLog.debug("$TAG: rewarded ad opened")
            reportOpenedIfNeeded()
        }

        // An impression also reports onAdOpened if it has not been reported yet, so the opened
        // event still reaches the callback when the SDK sends an impression first or alone.
        override fun onAdImpression() {
            DaroRtbAdapterLog.debug("$TAG: rewarded ad impression recorded")
            reportOpenedIfNeeded()
            rewardedAdCallback?.reportAdImpression()
        }

        override fun onAdClick() {
            DaroRtbAdapterLog.debug("$TAG: rewarded ad clicked")
            rewardedAdCallback?.reportAdClicked()
        }

        override fun onAdClosed() {
            DaroRtbAdapterLog.debug("$TAG: rewarded ad closed")
            terminalReported = true
            rewardedAdCallback?.onAdClosed()
        }

        override fun onAdVideoStarted() {
            DaroRtbAdapterLog.debug("$TAG: rewarded ad video started")
            rewardedAdCallback?.onVideoStart()
        }

        // Repeated completion events from the SDK produce only one onVideoComplete.
        override fun onAdVideoCompleted() {
            if (!videoCompleteReported) {
                videoCompleteReported = true
                DaroRtbAdapterLog.debug("$TAG: rewarded ad video completed")
                rewardedAdCallback?.onVideoComplete()
            }
        }

        override fun onUserEarnedReward(reward: DaroRewardItem) {
            // The reward is forwarded once and never after a close or failure, so a late reward
            // event following onAdClosed is dropped.
            if (!rewardReported && !terminalReported) {
                rewardReported = true
                DaroRtbAdapterLog.debug(
                    "$TAG: rewarded ad reward earned. type=${reward.type}, amount=${reward.amount}",
                )
                rewardedAdCallback?.onUserEarnedReward()
            }
        }
    }

    override fun loadAd() {
        DaroRtbAdapterLog.debug("$TAG: begin loading rewarded ad")
        // A missing "parameter" server key becomes an empty ad unit id, which is still passed to
        // the loader.
        val adUnitId = mediationRewardedAdConfiguration.serverParameters.getString("parameter").orEmpty()
        DaroRtbAdapterLog.debug("$TAG: server adUnitId=${DaroRtbAdapterLog.mask(adUnitId)}")
        val initialMuted = DaroMediationSoundExtras.initialMuted(
            mediationRewardedAdConfiguration.mediationExtras,
        )
        DaroRtbAdapterLog.debug("$TAG: initialMuted=$initialMuted")
        fullscreenAdLoader = fullscreenAdLoaderFactory(
            mediationRewardedAdConfiguration.context,
            adUnitId,
            adListener,
            initialMuted,
        )
        fullscreenAdLoader?.loadAd()
    }

    override fun showAd(context: Context) {
        DaroRtbAdapterLog.debug("$TAG: show rewarded ad")
        val loader = fullscreenAdLoader
        // Showing needs both a built loader and a successful fetch; otherwise an internal error is
        // reported, and if the load never succeeded there is no callback, so nothing is reported.
        if (loader != null && loadSucceeded) {
            loader.show(context)
        } else {
            rewardedAdCallback?.onAdFailedToShow(
                DaroAdError.INTERNAL_ERROR.toAdError("Daro rewarded ad is not ready to show"),
            )
        }
    }

    private fun reportOpenedIfNeeded() {
        if (!openedReported) {
            openedReported = true
            rewardedAdCallback?.onAdOpened()
        }
    }

    companion object {
        private const val TAG = "DaroRewardedCustomEventLoader"
    }
}
