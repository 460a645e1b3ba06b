/*
 * Loads a Daro native ad and reports it to MAX's native adapter listener. Every load failure and
 * success first passes through DaroMaxNativeLoadState, so MAX gets at most one load outcome and
 * nothing after destroy. A successful fetch is reported from forNativeAd, which wraps the ad in
 * DaroMaxNativeAd and keeps it in loadedAd. Impressions and clicks are forwarded only while the
 * state is still active-loaded and an ad is held.
 */
package droom.daro.ad.max

import android.app.Activity
import android.os.Bundle
import com.applovin.mediation.adapter.MaxAdapterError
import com.applovin.mediation.adapter.listeners.MaxNativeAdAdapterListener
import droom.daro.ad.adapter.DaroSdkAdapterBridge
import droom.daro.ad.core.DaroAdListener
import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.nativead.DaroNativeAdLoader
import droom.daro.ad.nativead.internal.DaroNativeAdAdapterBridge

internal class DaroMaxNativeAdLoader(
    private val activity: Activity,
    private val adUnitId: String,
    private val listener: MaxNativeAdAdapterListener,
) : DaroMaxAdapterTask {
    private val loadState = DaroMaxNativeLoadState()
    private var loadedAd: DaroMaxNativeAd? = null
    private var displayed = false

    fun loadAd() {
        when {
            adUnitId.isBlank() -> {
                // A rejection is reported only if the state accepts it. After destroy or an
                // earlier outcome, the failure is silently dropped.
                if (loadState.acceptFailure()) listener.onNativeAdLoadFailed(MaxAdapterError.INVALID_CONFIGURATION)
            }
            !DaroSdkAdapterBridge.isInitialized() -> {
                if (loadState.acceptFailure()) listener.onNativeAdLoadFailed(MaxAdapterError.NOT_INITIALIZED)
            }
            else ->
                DaroNativeAdLoader
                    .Builder(activity, adUnitId)
                    .withAdListener(
                        object : DaroAdListener {
                            // This uses the default only. The load success reaches MAX from
                            // forNativeAd, not from this callback.
                            override fun onAdFetchSucceeded() = super.onAdFetchSucceeded()

                            override fun onAdFetchFailed(code: DaroAdError) {
                                if (!loadState.acceptFailure()) return
                                listener.onNativeAdLoadFailed(code.toMaxLoadError())
                            }

                            override fun onAdOpened() = super.onAdOpened()

                            override fun onAdClosed() = super.onAdClosed()

                            override fun onAdImpression() {
                                if (!loadState.isActiveLoaded()) return
                                if (loadedAd != null && !displayed) {
                                    // The displayed flag ensures there is only one
                                    // onNativeAdDisplayed per loader, even if Daro reports several
                                    // impressions.
                                    displayed = true
                                    listener.onNativeAdDisplayed(Bundle())
                                }
                            }

                            override fun onAdClick() {
                                // Clicks are dropped after destroy, and before any ad has been
                                // accepted.
                                if (!loadState.isActiveLoaded()) return
                                if (loadedAd != null) {
                                    listener.onNativeAdClicked()
                                }
                            }
                        },
                    ).forNativeAd { ad ->
                        if (!loadState.acceptSuccess()) {
                            // An ad that arrives after destroy, a failure or an earlier success
                            // never reaches MAX, so it is destroyed straight away.
                            DaroNativeAdAdapterBridge.destroy(ad)
                            return@forNativeAd
                        }
                        DaroMaxNativeAd(activity, ad).also { maxAd ->
                            loadedAd = maxAd
                            listener.onNativeAdLoaded(maxAd, Bundle())
                        }
                    }.build()
                    .loadAd()
        }
    }

    override fun destroy() {
        // The state is marked destroyed first, so any Daro callbacks that arrive during or after
        // teardown are ignored.
        loadState.destroy()
        loadedAd?.destroy()
        loadedAd = null
    }
}
