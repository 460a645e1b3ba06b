/*
 * Relays show-time MAX callbacks for one app open ad to its Daro listeners and tracks which ads
 * are on screen in DaroMaxAppOpenAd.activeAds. Load callbacks are no-ops because
 * AppOpenAdLoadListener handles loading before this listener replaces it.
 */
package droom.daro.mediation.sdk.model

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

import droom.daro.core.model.DaroAdDisplayFailError
import droom.daro.mediation.sdk.adinfo.MaxAdInfo

class AppOpenAdEventListener(
    private val appOpenAd: DaroMaxAppOpenAd,
) : MaxAdListener {
    override fun onAdLoaded(maxAd: MaxAd) {}
    override fun onAdLoadFailed(adUnitId: String, maxError: MaxError) {}

    override fun onAdDisplayed(maxAd: MaxAd) {
        appOpenAd.listener?.onShown(MaxAdInfo(maxAd))
        DaroMaxAppOpenAd.activeAds.add(appOpenAd)
    }

    /**
     * The elvis yields Unit when no listener is set, matching the expression body's return type.
     */
    override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) =
        appOpenAd.listener?.onFailedToShow(
            MaxAdInfo(maxAd), DaroAdDisplayFailError(maxError.message)
        ) ?: Unit

    override fun onAdHidden(maxAd: MaxAd) {
        appOpenAd.listener?.onDismiss(MaxAdInfo(maxAd))
        DaroMaxAppOpenAd.activeAds.remove(appOpenAd)
    }
    override fun onAdClicked(maxAd: MaxAd) {
        appOpenAd.adListenerForEventLog.onAdClicked(MaxAdInfo(maxAd))
        appOpenAd.listener?.onAdClicked(MaxAdInfo(maxAd))
    }

}
