/*
 * Adapts a Daro interstitial to MAX's interstitial adapter listener. Daro callbacks go into a
 * DaroMaxFullscreenLifecycle, which reports to MAX through the sink object that maps each event
 * onto the matching interstitial listener method. loadAd rejects bad setups through the lifecycle
 * before calling the Daro loader. showAd checks the lifecycle's readiness before it shows
 * anything.
 */
package droom.daro.ad.max

import android.app.Activity
import com.applovin.mediation.MaxReward
import com.applovin.mediation.adapter.MaxAdapterError
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener
import droom.daro.ad.adapter.DaroSdkAdapterBridge
import droom.daro.ad.core.DaroAdListener
import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.interstitial.DaroInterstitialAdLoader

internal class DaroMaxInterstitialAdLoader(
    activity: Activity,
    private val adUnitId: String,
    initialMuted: Boolean,
    listener: MaxInterstitialAdapterListener,
) : DaroMaxAdapterTask {
    /**
     * The lifecycle is built with rewarded = false. Its rewardProvider throws
     * IllegalStateException through error() if it is ever called.
     */
    private val lifecycle =
        DaroMaxFullscreenLifecycle(
            rewarded = false,
            rewardProvider = { error("Interstitial cannot reward") },
            sink =
                object : DaroMaxFullscreenSink {
                    override fun onLoaded() = listener.onInterstitialAdLoaded()
                    override fun onLoadFailed(error: MaxAdapterError) = listener.onInterstitialAdLoadFailed(error)
                    override fun onDisplayed() = listener.onInterstitialAdDisplayed()
                    override fun onDisplayFailed(error: MaxAdapterError) = listener.onInterstitialAdDisplayFailed(error)
                    override fun onClicked() = listener.onInterstitialAdClicked()
                    override fun onHidden() = listener.onInterstitialAdHidden()
                    // MAX's interstitial listener has no reward callback, so reward events are
                    // dropped here.
                    override fun onRewarded(reward: MaxReward) = Unit
                },
        )
    private val loader =
        DaroInterstitialAdLoader(
            context = activity,
            adUnitId = adUnitId,
            adListener =
                object : DaroAdListener {
                    override fun onAdFetchSucceeded() = lifecycle.onFetchSucceeded()

                    override fun onAdFetchFailed(code: DaroAdError) = lifecycle.onFetchFailed(code)

                    // Opened and impression both go to onOpenedOrImpression, so how many displayed
                    // callbacks MAX gets is decided inside the lifecycle, not here.
                    override fun onAdOpened() = lifecycle.onOpenedOrImpression()

                    override fun onAdClosed() = lifecycle.onClosed()

                    override fun onAdImpression() = lifecycle.onOpenedOrImpression()

                    override fun onAdClick() = lifecycle.onClicked()
                },
            initialMuted = initialMuted,
        )

    fun loadAd() {
        when {
            // The blank-id check runs first, so an empty unit id reports INVALID_CONFIGURATION
            // even when the SDK is also uninitialized. Both rejections go through the lifecycle,
            // not straight to the listener.
            adUnitId.isBlank() -> lifecycle.onLoadRejected(MaxAdapterError.INVALID_CONFIGURATION)
            !DaroSdkAdapterBridge.isInitialized() -> lifecycle.onLoadRejected(MaxAdapterError.NOT_INITIALIZED)
            else -> loader.loadAd()
        }
    }

    fun showAd(activity: Activity) {
        // If no loaded ad is ready, the failure is reported through the lifecycle and loader.show
        // is never reached.
        if (!lifecycle.isReady) {
            lifecycle.onShowWithoutLoadedAd()
            return
        }
        loader.show(activity)
    }

    /**
     * The lifecycle is destroyed before the Daro loader is handed to the bridge for teardown.
     */
    override fun destroy() {
        lifecycle.destroy()
        DaroSdkAdapterBridge.destroyInterstitial(loader)
    }
}
