/*
 * Adapts a Daro banner ad to the Google mediation banner interface. loadAd reads the ad unit from
 * the server parameters and creates the banner view. It attaches the listener and starts loading
 * with a banner type chosen from the requested size. On success, the listener stores the callback
 * returned by onSuccess, and later click, impression and close events are reported through it.
 * Failures go to onFailure as an AdError.
 */
package droom.daro.ad.adapter

import android.view.View
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import droom.daro.ad.banner.DaroBannerAdView
import droom.daro.ad.banner.DaroBannerType
import droom.daro.ad.core.DaroAdListener
import droom.daro.ad.core.model.DaroAdError

class DaroBannerCustomEventLoader(
    val mediationBannerAdConfiguration: MediationBannerAdConfiguration,
    val mediationAdLoadCallback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>
) : MediationBannerAd {
    /**
     * This stays null until the fetch succeeds. Until then, click, impression and close events are
     * silently dropped by the safe calls.
     */
    private var bannerAdCallback: MediationBannerAdCallback? = null
    private var adView: DaroBannerAdView? = null

    private val adListener = object : DaroAdListener {
        override fun onAdClick() {
            DaroRtbAdapterLog.debug(
                "${TAG}: banner ad clicked"
            )
            // For one click, three calls go to mediation in this order: opened, left application,
            // then clicked.
            bannerAdCallback?.onAdOpened()
            bannerAdCallback?.onAdLeftApplication()
            bannerAdCallback?.reportAdClicked()
        }

        override fun onAdClosed() {
            DaroRtbAdapterLog.debug(
                "${TAG}: banner ad closed"
            )
            bannerAdCallback?.onAdClosed()
        }

        override fun onAdFetchFailed(code: DaroAdError) {
            DaroRtbAdapterLog.error(
                "${TAG}: banner ad fetch failed. code=${code}"
            )
            mediationAdLoadCallback.onFailure(code.toAdError())
        }

        override fun onAdFetchSucceeded() {
            DaroRtbAdapterLog.debug(
                "${TAG}: banner ad fetch succeeded"
            )
            // The callback returned by onSuccess is kept, because every later event has to be
            // reported through it.
            bannerAdCallback = mediationAdLoadCallback.onSuccess(this@DaroBannerCustomEventLoader)
        }

        override fun onAdImpression() {
            DaroRtbAdapterLog.debug(
                "${TAG}: banner ad impression recorded"
            )
            bannerAdCallback?.reportAdImpression()
        }
    }

    override fun getView(): View {
        // This throws if called before loadAd has created the view.
        return adView!!
    }

    fun loadAd() {
        DaroRtbAdapterLog.debug(
            "${TAG}: begin loading banner ad"
        )

        // The ad unit comes from the "parameter" server entry. If that entry is missing, an empty
        // string is passed on.
        val adUnitId = mediationBannerAdConfiguration.serverParameters.getString("parameter") ?: ""

        DaroRtbAdapterLog.debug(
            "${TAG}: server adUnitId=${DaroRtbAdapterLog.mask(adUnitId)}"
        )

        val context = mediationBannerAdConfiguration.context
        adView = DaroBannerAdView(context)
        val adSize = mediationBannerAdConfiguration.adSize

        with(adView!!) {
            // The listener is attached before loading starts, so that fetch results reach this
            // adapter.
            setAdListener(this@DaroBannerCustomEventLoader.adListener)
            loadAd(
                adUnitId,
                when (adSize) {
                    AdSize.MEDIUM_RECTANGLE -> DaroBannerType.MREC
                    AdSize.BANNER -> DaroBannerType.BANNER
                    else -> DaroBannerType.BANNER
                }
            )
        }
    }

    companion object {
        private const val TAG = "DaroBannerCustomEventLoader"
    }
}
