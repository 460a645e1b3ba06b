/*
 * Wraps a loaded Google Mobile Ads app-open ad as a DaroAppOpenAd. Construction hooks up revenue
 * reporting and AppOpenCallbackBridge. show hands display to the UI thread. The shared shownAds
 * list holds instances from showing until dismissal or destroy.
 */
package droom.daro.mediation.sdk.placeholder

import android.app.Activity
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.appopen.AppOpenAd
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroAppOpenAdListener
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAppOpenAd
import droom.daro.mediation.sdk.info.DaroResponseAdInfo

internal class AppOpenAdImpl(
    val ad: AppOpenAd,
    val eventLogListener: DaroAdListener
) : DaroAppOpenAd() {

    /**
     * Hooked up at construction, so events are forwarded before setListener runs; until then only
     * eventLogListener hears them.
     */
    init {
        ad.setOnPaidEventListener { adValue: AdValue ->
            reportPaidEvent(this@AppOpenAdImpl, adValue)
        }
        ad.fullScreenContentCallback = AppOpenCallbackBridge(this@AppOpenAdImpl)
    }

    internal var appOpenListener: DaroAppOpenAdListener? = null

    /**
     * Built anew on each read from the ad's current response info.
     */
    override val adInfo: DaroAdInfo get() = DaroResponseAdInfo(ad.responseInfo)

    override fun setListener(listener: DaroAppOpenAdListener) {
        appOpenListener = listener
    }

    override fun destroy() {
        shownAds.remove(this@AppOpenAdImpl)
    }

    override fun show(activity: Activity) {
        activity.runOnUiThread {
            this.ad.show(activity)
        }
    }

    override fun toString(): String {
        return "DaroAAppOpenAd(ad=$ad, adListenerForEventLog=$eventLogListener)"
    }

    /**
     * Equality ignores appOpenListener, so two wrappers over the same ad and log listener are
     * equal and shownAds.remove may drop either.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppOpenAdImpl) return false

        if (this.ad != other.ad) return false
        if (this.eventLogListener != other.eventLogListener) return false

        return true
    }

    override fun hashCode(): Int {
        var result = this.ad.hashCode()
        result = 31 * result + this.eventLogListener.hashCode()
        return result
    }

    companion object {
        /**
         * Does nothing while ilrd is null.
         */
        private fun reportPaidEvent(impl: AppOpenAdImpl, adValue: AdValue) {
            impl.ilrd?.reportRevenue(adValue.valueMicros, adValue.currencyCode, adValue.precisionType, impl.adInfo)
        }

        // Ads currently on screen; held until dismissed or destroyed.
        internal val shownAds = ArrayList<AppOpenAdImpl>()
    }

}
