package droom.daro.mediation.sdk.placeholder

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import droom.daro.core.model.DaroAdDisplayFailError

/**
 * Forwards the SDK's full-screen callbacks for one app-open ad to the event-log listener and the
 * optional app listener, and keeps shownAds in step with what is on screen.
 */
internal class AppOpenCallbackBridge(private val instance: AppOpenAdImpl) : FullScreenContentCallback() {

    override fun onAdClicked() {
        instance.eventLogListener.onAdClicked(instance.getAdInfo())
        instance.appOpenListener?.onAdClicked(instance.getAdInfo())
    }

    override fun onAdDismissedFullScreenContent() {
        instance.appOpenListener?.onDismiss(instance.getAdInfo())
        // Drops the strong reference taken when the ad was shown; without this the ad stays in
        // shownAds after it closes.
        AppOpenAdImpl.shownAds.remove(instance)

    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        instance.appOpenListener?.onFailedToShow(instance.getAdInfo(), DaroAdDisplayFailError(adError.message))
    }

    override fun onAdImpression() {
        instance.eventLogListener.onAdImpression(instance.getAdInfo())
        instance.appOpenListener?.onAdImpression(instance.getAdInfo())
    }

    override fun onAdShowedFullScreenContent() {
        instance.appOpenListener?.onShown(instance.getAdInfo())
        // Held in the companion list so the ad is not collected while its content is on screen.
        AppOpenAdImpl.shownAds.add(instance)
    }
}
