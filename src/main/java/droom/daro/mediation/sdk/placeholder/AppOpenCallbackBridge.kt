/*
 * Turns the SDK's full-screen callbacks for one AppOpenAdImpl into Daro listener calls and keeps
 * AppOpenAdImpl.shownAds in step. Clicks and impressions reach both listeners, while show, dismiss
 * and show failure reach only the app listener.
 */
package droom.daro.mediation.sdk.placeholder

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import droom.daro.core.model.DaroAdDisplayFailError

internal class AppOpenCallbackBridge(private val instance: AppOpenAdImpl) : FullScreenContentCallback() {

    override fun onAdClicked() {
        instance.eventLogListener.onAdClicked(instance.adInfo)
        instance.appOpenListener?.onAdClicked(instance.adInfo)
    }

    override fun onAdDismissedFullScreenContent() {
        instance.appOpenListener?.onDismiss(instance.adInfo)
        // Pairs with the add in onAdShowedFullScreenContent.
        AppOpenAdImpl.shownAds.remove(instance)

    }

    /**
     * A failed show never added the instance to shownAds, so nothing is removed; only the error
     * message is kept.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        instance.appOpenListener?.onFailedToShow(instance.adInfo, DaroAdDisplayFailError(adError.message))
    }

    override fun onAdImpression() {
        instance.eventLogListener.onAdImpression(instance.adInfo)
        instance.appOpenListener?.onAdImpression(instance.adInfo)
    }

    override fun onAdShowedFullScreenContent() {
        instance.appOpenListener?.onShown(instance.adInfo)
        AppOpenAdImpl.shownAds.add(instance)
    }
}
