/*
 * Relays the display events of one app-open ad to the manager's own listener while keeping the
 * manager's state in step. Dismissal and display failure both clear the showing flag. Dismissal
 * also drops the cached ad, but only when it is this same instance, and then preloads the next ad
 * if the manager is enabled.
 */
package droom.daro.mediation.sdk.appopen

import droom.daro.core.appopen.DaroAppOpenAdManager
import droom.daro.core.listener.DaroAppOpenAdListener
import droom.daro.core.model.DaroAdDisplayFailError
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAppOpenAd
import droom.daro.mediation.sdk.logging.Logger2

class AppOpenAdListener(
    private val manager: DaroAppOpenAdManager,
    private val ad: DaroAppOpenAd
) : DaroAppOpenAdListener {

    override fun onShown(adInfo: DaroAdInfo) {
        Logger2.logTagged("AppOpenAdManager", "App open ad shown")
        manager.adListener?.onShown(adInfo)
    }

    override fun onDismiss(adInfo: DaroAdInfo) {
        Logger2.logTagged("AppOpenAdManager", "App open ad dismissed")

        with(manager) {
            showingAd = false
            // This is an identity check, so a newer ad cached while this one was showing survives
            // this ad's dismissal.
            if (cachedAd?.ad === ad) {
                cachedAd = null
            }
            adListener?.onDismiss(adInfo)
            if (enabled) preload()
        }
    }

    override fun onFailedToShow(adInfo: DaroAdInfo, error: DaroAdDisplayFailError) {
        Logger2.logTagged("AppOpenAdManager", "App open ad failed to show: ${error.message}")
        manager.showingAd = false
        // The listener gets a new error object built from the message alone.
        manager.adListener?.onFailedToShow(adInfo, DaroAdDisplayFailError(error.message))
    }

    override fun onAdImpression(adInfo: DaroAdInfo) {
        manager.adListener?.onAdImpression(adInfo)
    }

    override fun onAdClicked(adInfo: DaroAdInfo) {
        manager.adListener?.onAdClicked(adInfo)
    }
}
