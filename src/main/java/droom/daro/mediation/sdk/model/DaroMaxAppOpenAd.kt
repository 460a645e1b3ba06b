/*
 * Wraps a loaded MAX app open ad as a Daro app open ad: construction installs the show-time event
 * listener and a revenue listener that reports impressions. A shared list in the companion holds
 * ads from display until they are hidden or destroyed.
 */
package droom.daro.mediation.sdk.model

import android.app.Activity

import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAppOpenAd

import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroAppOpenAdListener
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAppOpenAd
import droom.daro.mediation.sdk.adinfo.MaxAdInfo
import droom.daro.mediation.sdk.revenue.PaidEventReporter

data class DaroMaxAppOpenAd(
    private val ad: MaxAppOpenAd,
    val placement: String,
    val adListenerForEventLog: DaroAdListener,
    override val adInfo: MaxAdInfo,
) : DaroAppOpenAd() {

    internal var listener: DaroAppOpenAdListener? = null
    private var customData: String? = null

    init {
        ad.setListener(AppOpenAdEventListener(this))

        ad.setRevenueListener { revenueAd -> notifyImpression(this, revenueAd) }
    }

    override fun show() {
        // setCustomData must run before show for its value to reach showAd; otherwise null is
        // passed.
        ad.showAd(placement, customData)
    }

    override fun show(activity: Activity) {
        ad.showAd(placement, customData)
    }

    override fun destroy() {
        ad.destroy()
        activeAds.remove(this)
    }


    override fun setListener(listener: DaroAppOpenAdListener) {
        this.listener = listener
    }

    override fun setCustomData(customData: String) {
        this.customData = customData
    }

    override fun toString(): String =
        "DaroMAppOpenAd(ad=$ad, placement=$placement, adListenerForEventLog=$adListenerForEventLog, adInfo=$adInfo)"

    companion object {
        /**
         * Entries are added on display and removed on hide or destroy, so a showing ad stays
         * referenced from this companion.
         */
        val activeAds = mutableListOf<DaroMaxAppOpenAd>()

        /**
         * Unlike the banner path, this reports at once with no attach check, building a fresh
         * MaxAdInfo for each receiver.
         */
        private fun notifyImpression(appOpenAd: DaroMaxAppOpenAd, ad: MaxAd) {
            appOpenAd.adListenerForEventLog.onAdImpression(MaxAdInfo(ad))
            appOpenAd.listener?.onAdImpression(MaxAdInfo(ad))
            PaidEventReporter.reportPaidEvent(ad, appOpenAd.ilrd, MaxAdInfo(ad))
        }
    }
}
