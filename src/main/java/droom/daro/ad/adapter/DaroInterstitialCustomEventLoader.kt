/*
 * Connects a Google Mobile Ads mediation interstitial request to a fullscreen loader built by a
 * swappable factory. loadAd reads the ad unit id and the start-muted setting, builds the loader
 * with the shared listener and starts it. On a successful fetch, this object is passed to the load
 * callback, and every later event goes through the callback it returns. showAd forwards to the
 * loader only after that success.
 */
package droom.daro.ad.adapter

import android.content.Context

import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration

import droom.daro.ad.core.DaroAdListener
import droom.daro.ad.core.model.DaroAdError

internal class DaroInterstitialCustomEventLoader(
    private val mediationInterstitialAdConfiguration: MediationInterstitialAdConfiguration,
    private val mediationAdLoadCallback: MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback>,
    private val fullscreenAdLoaderFactory: (Context, String, DaroAdListener, Boolean) -> DaroAdapterFullscreenAdLoader =
        { context, adUnitId, adListener, initialMuted ->
            DaroAdapterInterstitialAdLoader(
                context,
                adUnitId,
                adListener,
                initialMuted,
            )
        },
) : DaroCustomEventLoadTask, MediationInterstitialAd {

    // Stays null until the fetch succeeds, so the safe calls drop any event that arrives earlier.
    private var interstitialAdCallback: MediationInterstitialAdCallback? = null
    private var fullscreenAdLoader: DaroAdapterFullscreenAdLoader? = null
    // Sends a fetch failure to load failure or to show failure, and gates showAd.
    private var loadSucceeded = false
    // Keeps onAdOpened to a single call, whether the open or the impression comes first.
    private var openedReported = false

    private val adListener = object : DaroAdListener {
        override fun onAdFetchSucceeded() {
            DaroRtbAdapterLog.debug("$TAG: interstitial ad fetch succeeded")
            loadSucceeded = true
            // Keep the returned callback; it is the only route for the open, impression, click and
            // close reports.
            interstitialAdCallback = mediationAdLoadCallback.onSuccess(this@DaroInterstitialCustomEventLoader)
        }

        override fun onAdFetchFailed(code: DaroAdError) {
            DaroRtbAdapterLog.error("$TAG: interstitial ad fetch failed. code=$code")
            // After a successful load, a failure can only happen while showing.
            if (loadSucceeded) {
                interstitialAdCallback?.onAdFailedToShow(code.toAdError())
            } else {
                mediationAdLoadCallback.onFailure(code.toAdError())
            }
        }

        override fun onAdImpression() {
            DaroRtbAdapterLog.debug("$TAG: interstitial ad impression recorded")
            reportOpenedIfNeeded()
            // Opened is reported before the impression, so an impression that arrives without an
            // open still yields an open.
            interstitialAdCallback?.reportAdImpression()
        }

        override fun onAdOpened() {
            DaroRtbAdapterLog.debug("$TAG: interstitial ad opened")
            reportOpenedIfNeeded()
        }

        override fun onAdClick() {
            DaroRtbAdapterLog.debug("$TAG: interstitial ad clicked")
            // A click is reported as left-application first, then as clicked.
            interstitialAdCallback?.onAdLeftApplication()
            interstitialAdCallback?.reportAdClicked()
        }

        override fun onAdClosed() {
            DaroRtbAdapterLog.debug("$TAG: interstitial ad closed")
            interstitialAdCallback?.onAdClosed()
        }
    }

    override fun loadAd() {
        DaroRtbAdapterLog.debug("$TAG: begin loading interstitial ad")
        val serverParams = mediationInterstitialAdConfiguration.serverParameters
        // A missing parameter becomes an empty string, and it reaches the factory unchecked.
        val adUnitId = serverParams.getString("parameter").orEmpty()
        DaroRtbAdapterLog.debug("$TAG: server adUnitId=${DaroRtbAdapterLog.mask(adUnitId)}")
        // For example, extras holding only a volume of 0f give true.
        val initialMuted = DaroMediationSoundExtras.initialMuted(mediationInterstitialAdConfiguration.mediationExtras)
        DaroRtbAdapterLog.debug("$TAG: initialMuted=$initialMuted")
        fullscreenAdLoader = fullscreenAdLoaderFactory(
            mediationInterstitialAdConfiguration.context,
            adUnitId,
            adListener,
            initialMuted,
        )
        fullscreenAdLoader?.loadAd()
    }

    override fun showAd(context: Context) {
        DaroRtbAdapterLog.debug("$TAG: show interstitial ad")
        val loader = fullscreenAdLoader
        // If showAd runs before the fetch succeeds, the callback is still null, so the failure
        // below is not delivered.
        if (loader != null && loadSucceeded) {
            loader.show(context)
        } else {
            interstitialAdCallback?.onAdFailedToShow(
                DaroAdError.INTERNAL_ERROR.toAdError("Daro interstitial is not ready to show")
            )
        }
    }

    // Opened is reported once, either on open or on the first impression.
    private fun reportOpenedIfNeeded() {
        if (!openedReported) {
            openedReported = true
            interstitialAdCallback?.onAdOpened()
        }
    }

    private companion object {
        const val TAG = "DaroInterstitialCustomEventLoader"
    }
}
