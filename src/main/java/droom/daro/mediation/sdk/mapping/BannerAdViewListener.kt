/*
 * Forwards MAX banner view callbacks to the Daro loader and ad listeners: a load success hands the
 * wrapped banner to the loader, a failure destroys the view and reports a mapped error, and clicks
 * go to both the event-log listener and the optional app listener.
 */
package droom.daro.mediation.sdk.mapping

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError

import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroAd
import droom.daro.loader.DaroDefaultAdLoader
import droom.daro.mediation.sdk.adinfo.MaxAdInfo
import droom.daro.mediation.sdk.adinfo.MaxErrorMapper

class BannerAdViewListener(
    private val loader: DaroDefaultAdLoader<*, *, *>,
    private val bannerAd: DaroMaxBannerAd,
): MaxAdViewAdListener {

    override fun onAdClicked(ad: MaxAd) {
        val adInfo = MaxAdInfo(ad)
        bannerAd.adListenerForEventLog.onAdClicked(adInfo)
        bannerAd.listener?.onAdClicked(adInfo)
    }

    /**
     * Display, expand, collapse and hide callbacks are ignored; impressions come from the revenue
     * listener in DaroMaxBannerAd.
     */
    override fun onAdExpanded(ad: MaxAd) {}
    override fun onAdCollapsed(ad: MaxAd) {}
    override fun onAdDisplayed(ad: MaxAd) {}
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
    override fun onAdHidden(ad: MaxAd) {}

    override fun onAdLoaded(ad: MaxAd) {
        (loader as DaroAdLoadListener<DaroAd<*>>).onAdLoadSuccess(bannerAd, MaxAdInfo(ad))
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        bannerAd.view.destroy()
        loader.onAdLoadFail(MaxErrorMapper.fromMaxError(error))
    }

}
