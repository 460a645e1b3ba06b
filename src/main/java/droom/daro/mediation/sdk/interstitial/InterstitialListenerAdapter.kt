/*
 * Forwards the display, dismiss, click and display-failure callbacks of a loaded interstitial to
 * the listener set on MediatedInterstitialAd. It also keeps the ad in the shared activeAds list
 * from display until it is hidden. Load callbacks do nothing here because InterstitialLoadListener
 * handles them before this adapter takes its place.
 */
package droom.daro.mediation.sdk.interstitial

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

import droom.daro.core.model.DaroAdDisplayFailError
import droom.daro.mediation.sdk.adinfo.MaxAdInfo

internal class InterstitialListenerAdapter(
    private val mediatedAd: MediatedInterstitialAd,
) : MaxAdListener {

    override fun onAdLoaded(maxAd: MaxAd) {
        // Nothing to do here, it is handled by InterstitialLoadListener
    }

    override fun onAdDisplayed(maxAd: MaxAd) {
        mediatedAd.interstitialListener?.onShown(MaxAdInfo(maxAd))
        // Adding the ad keeps the wrapper referenced while it is on screen, and onAdHidden removes
        // it again.
        MediatedInterstitialAd.activeAds += mediatedAd
    }

    override fun onAdHidden(maxAd: MaxAd) {
        mediatedAd.interstitialListener?.onDismiss(MaxAdInfo(maxAd))
        MediatedInterstitialAd.activeAds -= mediatedAd
    }

    override fun onAdClicked(maxAd: MaxAd) {
        // The event-log listener always gets the click, but the app's listener gets it only if one
        // was set.
        mediatedAd.adListenerForEventLog.onAdClicked(MaxAdInfo(maxAd))
        mediatedAd.interstitialListener?.onAdClicked(MaxAdInfo(maxAd))
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) = Unit

    override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
        mediatedAd.interstitialListener?.onFailedToShow(
            adInfo = MaxAdInfo(maxAd),
            error = DaroAdDisplayFailError(error.message),
        )
    }
}
