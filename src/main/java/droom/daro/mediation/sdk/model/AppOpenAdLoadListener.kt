/*
 * Receives MAX load results for an app open ad: on success it wraps the ad, placement and
 * event-log listener into a DaroMaxAppOpenAd and passes it to the loader; on failure it passes a
 * mapped error.
 */
package droom.daro.mediation.sdk.model

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd

import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroAd
import droom.daro.core.listener.DaroAdListener
import droom.daro.loader.DaroDefaultAdLoader
import droom.daro.mediation.sdk.adinfo.MaxAdInfo
import droom.daro.mediation.sdk.adinfo.MaxErrorMapper

internal class AppOpenAdLoadListener(
    private val loader: DaroDefaultAdLoader<*, *, *>,
    private val ad: MaxAppOpenAd,
    private val adUnit: AppOpenAdLoader,
    private val listener: DaroAdListener,
): MaxAdListener {
    override fun onAdLoaded(maxAd: MaxAd) {
        // One MaxAdInfo is shared by the wrapper and the success callback; placement is the
        // timeout in milliseconds as text, empty when none is set.
        val adInfo = MaxAdInfo(maxAd)
        (loader as DaroAdLoadListener<DaroAd<*>>).onAdLoadSuccess(
            DaroMaxAppOpenAd(ad, adUnit.timeoutMillis?.toString() ?: "", listener, adInfo), adInfo,
        )
    }

    override fun onAdLoadFailed(adUnitId: String, maxError: MaxError) {
        loader.onAdLoadFail(MaxErrorMapper.fromMaxError(maxError))
    }

    /**
     * Show-time callbacks are ignored here because the DaroMaxAppOpenAd constructor swaps in
     * AppOpenAdEventListener.
     */
    override fun onAdDisplayed(maxAd: MaxAd) {}
    override fun onAdHidden(maxAd: MaxAd) {}
    override fun onAdClicked(maxAd: MaxAd) {}
    override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {}
}
