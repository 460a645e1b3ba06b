/*
 * Loads a native ad for a mediation request. loadAd rejects an empty ad unit id at once. Otherwise
 * it builds a DaroNativeAdLoader with video rendering and a listener. When the ad arrives, it is
 * wrapped in a DaroNativeAdMapper and reported through onSuccess. The callback that onSuccess
 * returns then receives the impression, click and close events.
 */
package droom.daro.ad.adapter

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper

import droom.daro.ad.adapter.nativead.DaroNativeAdMapper
import droom.daro.ad.core.DaroAdListener
import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.nativead.DaroNativeAdLoader

internal class DaroNativeCustomEventLoader(
    private val mediationNativeAdConfiguration: MediationNativeAdConfiguration,
    private val mediationAdLoadCallback: MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback>,
) {

    /**
     * Stays null until the mapper is reported, so the listener's safe calls drop any event that
     * arrives earlier.
     */
    private var nativeAdCallback: MediationNativeAdCallback? = null

    /**
     * The getter re-reads the server parameters on each access; a missing parameter yields an
     * empty string.
     */
    private val adUnitId: String
        get() = mediationNativeAdConfiguration.serverParameters.getString("parameter").orEmpty()

    fun loadAd() {
        DaroRtbAdapterLog.debug("$TAG: begin loading native ad")
        if (adUnitId.isEmpty()) {
            DaroRtbAdapterLog.error("$TAG: server adUnitId is empty")
            // The error code is the ordinal of UNKNOWN, in domain "so.daro".
            mediationAdLoadCallback.onFailure(AdError(DaroAdError.UNKNOWN.ordinal, "Ad unit ID is empty", "so.daro"))
            return
        }
        DaroRtbAdapterLog.debug("$TAG: server adUnitId=${DaroRtbAdapterLog.mask(adUnitId)}")

        val daroAdListener = object : DaroAdListener {
            // Only logs here; load success is reported from the forNativeAd block once the mapper
            // exists.
            override fun onAdFetchSucceeded() {
                DaroRtbAdapterLog.debug("$TAG: native ad fetch succeeded")
            }

            override fun onAdFetchFailed(code: DaroAdError) {
                DaroRtbAdapterLog.error("$TAG: native ad fetch failed. code=$code")
                mediationAdLoadCallback.onFailure(code.toAdError())
            }

            override fun onAdImpression() {
                DaroRtbAdapterLog.debug("$TAG: native ad impression recorded")
                nativeAdCallback?.reportAdImpression()
            }

            override fun onAdClick() {
                DaroRtbAdapterLog.debug("$TAG: native ad clicked")
                // No separate open event is handled, so a click reports opened, left-application
                // and clicked, in that order.
                nativeAdCallback?.onAdOpened()
                nativeAdCallback?.onAdLeftApplication()
                nativeAdCallback?.reportAdClicked()
            }

            override fun onAdClosed() {
                DaroRtbAdapterLog.debug("$TAG: native ad closed")
                nativeAdCallback?.onAdClosed()
            }
        }

        DaroNativeAdLoader.Builder(mediationNativeAdConfiguration.context, adUnitId)
            .withVideoRendering()
            .withAdListener(daroAdListener)
            .forNativeAd { ad ->
                val mapper = DaroNativeAdMapper(mediationNativeAdConfiguration.context, ad)
                DaroRtbAdapterLog.debug("$TAG: native mapper created; reporting load success")
                // onSuccess runs once per delivered ad and replaces any earlier callback.
                nativeAdCallback = mediationAdLoadCallback.onSuccess(mapper)
            }
            .build()
            .loadAd()
    }

    private companion object {
        const val TAG = "DaroNativeCustomEventLoader"
    }
}
