/*
 * Relays full-screen events of one interstitial to the wrapper's listeners and keeps the activeAds
 * list in step with display state.
 */
package droom.daro.mediation.sdk.interstitial2

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import droom.daro.core.model.DaroAdDisplayFailError
import droom.daro.mediation.sdk.info.DaroResponseAdInfo

internal class InterstitialFullScreenCallback(
    private val owner: DaroInterstitialAdImpl,
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        // Clicks and impressions go to the event-log listener first, then to the app listener if
        // one is set.
        owner.adListenerForEventLog.onAdClicked(DaroResponseAdInfo(owner.ad.responseInfo))
        owner.listener?.onAdClicked(DaroResponseAdInfo(owner.ad.responseInfo))
    }

    override fun onAdDismissedFullScreenContent() {
        owner.listener?.onDismiss(DaroResponseAdInfo(owner.ad.responseInfo))
        // Removal comes after onDismiss, so the listener still runs while the wrapper is listed.
        DaroInterstitialAdImpl.activeAds.remove(owner)
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        // A failed show reaches only the app listener and leaves activeAds unchanged.
        owner.listener?.onFailedToShow(
            DaroResponseAdInfo(owner.ad.responseInfo),
            DaroAdDisplayFailError(error.message)
        )
    }

    override fun onAdImpression() {
        owner.adListenerForEventLog.onAdImpression(DaroResponseAdInfo(owner.ad.responseInfo))
        owner.listener?.onAdImpression(DaroResponseAdInfo(owner.ad.responseInfo))
    }

    override fun onAdShowedFullScreenContent() {
        owner.listener?.onShown(DaroResponseAdInfo(owner.ad.responseInfo))
        // Adding only once content is shown keeps the list to ads actually on screen.
        DaroInterstitialAdImpl.activeAds.add(owner)
    }
}
