/*
 * Wraps a loaded Google interstitial as a DaroInterstitialAd. Its init block attaches the
 * paid-event hook and the full-screen callback, so events flow back through this wrapper. The
 * companion list holds wrappers from the shown callback until dismissal or destroy.
 */
package droom.daro.mediation.sdk.interstitial2

import android.app.Activity
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroInterstitialAdListener
import droom.daro.core.model.DaroInterstitialAd
import droom.daro.mediation.sdk.info.DaroResponseAdInfo

/**
 * Instances are compared by ad and event-log listener, so removal from activeAds matches any equal
 * wrapper, not just this exact object.
 */
internal class DaroInterstitialAdImpl(
    val ad: InterstitialAd,
    val adListenerForEventLog: DaroAdListener
) : DaroInterstitialAd() {
    internal var listener: DaroInterstitialAdListener? = null

    /**
     * The list is shared by every instance and is changed both here and in
     * InterstitialFullScreenCallback.
     */
    companion object {
        // Ads that are currently being shown
        val activeAds = mutableListOf<DaroInterstitialAdImpl>()
    }

    init {
        ad.onPaidEventListener =
            OnPaidEventListener { onPaidEvent(this, it) }
        ad.fullScreenContentCallback = InterstitialFullScreenCallback(this)
    }

    override fun destroy() {
        // Only drops the wrapper from activeAds; the Google ad itself is left untouched.
        activeAds.remove(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DaroInterstitialAdImpl) return false
        if (ad != other.ad) return false
        if (adListenerForEventLog != other.adListenerForEventLog) return false
        return true
    }

    override fun hashCode(): Int = ad.hashCode() * 31 + adListenerForEventLog.hashCode()

    override fun setListener(listener: DaroInterstitialAdListener) {
        this.listener = listener
    }

    override fun show(activity: Activity) {
        // The Google show call is posted to the activity's UI thread, so callers may invoke show
        // from any thread.
        activity.runOnUiThread { showAd(this, activity) }
    }

    override fun toString(): String =
        "DaroAInterstitialAd(ad=" + ad + ", adListenerForEventLog=" + adListenerForEventLog + ")"

}

private fun showAd(owner: DaroInterstitialAdImpl, activity: Activity) {
    owner.ad.show(activity)
}

private fun onPaidEvent(
    owner: DaroInterstitialAdImpl,
    adValue: AdValue
) {
    // Revenue is reported only when ilrd is non-null, passing the value in micros, currency,
    // precision type and freshly built response info.
    owner.ilrd?.reportRevenue(
        adValue.valueMicros,
        adValue.currencyCode,
        adValue.precisionType,
        DaroResponseAdInfo(owner.ad.responseInfo)
    )
}
