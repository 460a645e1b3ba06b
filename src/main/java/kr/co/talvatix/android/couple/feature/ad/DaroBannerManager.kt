/*
 * Wraps one Daro banner ad view: it starts the load, registers itself as the view's listener, and
 * turns the SDK callbacks into analytics events. Most callbacks go first to the optional
 * bannerBindListener, so the screen showing the banner can react, and are then logged. The action
 * given at construction picks the impression event name and is sent, together with the view, to
 * the log aggregator on clicks. Load failures are logged as a bundle holding the ad type, error
 * code and message.
 */
package kr.co.talvatix.android.couple.feature.ad

import android.content.Context
import android.os.Bundle

import androidx.annotation.MainThread

import droom.daro.core.adunit.DaroBannerAdUnit
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroError
import droom.daro.core.model.DaroViewAd
import droom.daro.core.model.NativeAdAssetType
import droom.daro.view.DaroAdViewListener
import droom.daro.view.DaroBannerAdView

import kr.co.talvatix.android.couple.core.CoupleApplication
import kr.co.talvatix.android.couple.utils.CoupleLogAction
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator
import kr.co.talvatix.android.libs.Logger
import kr.co.talvatix.android.libs.LoggerFactory

class DaroBannerManager(
    val action: CoupleLogAction,
    val logAggregator: CoupleLogAggregator?,
    val context: Context,
    daroBannerUnit: DaroBannerAdUnit,
    private val bannerBindListener: DaroAdViewListener?
) : DaroAdViewListener {
    /**
     * Built once at construction from the given unit, so every loadBannerAd call reloads this same
     * view.
     */
    val daroBannerView: DaroBannerAdView = DaroBannerAdView(context, daroBannerUnit)
    var loaded: Boolean = false
    private val logger: Logger = LoggerFactory.getLogger("AdMobManager")
    @MainThread
    @Synchronized
    fun loadBannerAd() {
        // Logged on every call, before the load starts, whatever its outcome.
        CoupleApplication.getEventLogger().logSimpleEvent(
            "admob_load_request"
        )
        daroBannerView.loadAd()
        daroBannerView.setListener(this)
    }

    override fun onAdImpression(adInfo: DaroAdInfo) {
        bannerBindListener?.onAdImpression(adInfo)
        // Only these three placements have an impression event; any other action logs nothing
        // here.
        when (action) {
            CoupleLogAction.CLICK_BANNER_FROM_MORE_TAB -> {
                CoupleApplication.getEventLogger().logSimpleEvent(
                    "view_ads_more_bottom_banner"
                )
            }

            CoupleLogAction.CLICK_BANNER_FROM_ALBUM_TOP -> {
                CoupleApplication.getEventLogger().logSimpleEvent(
                    "view_ads_album_top_banner"
                )
            }

            CoupleLogAction.CLICK_BANNER_FROM_ALBUM_DETAIL_BOTTOM -> {
                CoupleApplication.getEventLogger().logSimpleEvent(
                    "view_ads_album_story_detail_bottom"
                )
            }

            else -> {}
        }
    }

    override fun onAdClicked(adInfo: DaroAdInfo) {
        bannerBindListener?.onAdClicked(adInfo)
        // With no aggregator, the click is only forwarded.
        logAggregator?.logBatch(action, daroBannerView)
    }

    override fun onAdLoadFail(err: DaroAdLoadError) {
        bannerBindListener?.onAdLoadFail(err)
        // Any failure while building or logging the bundle is caught and written to the logger, so
        // it does not escape the callback.
        try {
            val bundle = Bundle()
            bundle.putString("ads_type", "banner")
            bundle.putInt("error_code", err.code)
            bundle.putString("error_message", err.message)
            CoupleApplication.getEventLogger().logByBundle("admob_load_failed", bundle)
        } catch (t: Throwable) {
            logger.error(t.toString())
        }
    }

    /**
     * Unlike the DaroAdLoadError overload, this one is neither forwarded nor logged; it only runs
     * the interface default.
     */
    override fun onAdLoadFail(error: DaroError) {
        super.onAdLoadFail(error)

    }

    override fun onAdLoadSuccess(ad: DaroViewAd, adInfo: DaroAdInfo) {
        bannerBindListener?.onAdLoadSuccess(ad, adInfo)

    }

    override fun onNativeAdAssetLoaded(assetTypes: Set<NativeAdAssetType>) {
        super.onNativeAdAssetLoaded(assetTypes)

    }
}
