/*
 * Wraps a loaded MaxInterstitialAd as the SDK's DaroInterstitialAd. Construction gives the ad an
 * InterstitialListenerAdapter and a revenue listener, so display events and paid impressions come
 * back through this object. The app sets its listener with setListener, and show passes the stored
 * placement to showAd. The shared activeAds list holds wrappers while they are on screen, until
 * they are hidden or destroyed.
 */
package droom.daro.mediation.sdk.interstitial

import android.app.Activity

import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxInterstitialAd

import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroInterstitialAdListener
import droom.daro.core.model.DaroInterstitialAd
import droom.daro.mediation.sdk.adinfo.MaxAdInfo
import droom.daro.mediation.sdk.revenue.PaidEventReporter

internal class MediatedInterstitialAd(
  val ad: MaxInterstitialAd,
  val placement: String,
  val adListenerForEventLog: DaroAdListener,
) : DaroInterstitialAd() {

  init {
    ad.setListener(InterstitialListenerAdapter(this))
    // Each revenue callback counts as an impression, so it notifies both listeners and reports the
    // paid event.
    ad.setRevenueListener {
        notifyImpression(this@MediatedInterstitialAd, it)
    }
  }

    var interstitialListener: DaroInterstitialAdListener? = null

  override fun show(activity: Activity) {
    ad.showAd(
        placement,
        null,
        activity
    )
  }

  override fun destroy() {
      ad.destroy()
      // Removing the ad here also covers ads destroyed while still listed, so the list no longer
      // holds them.
      activeAds.remove(this)
  }

  override fun setListener(listener: DaroInterstitialAdListener) {
      interstitialListener = listener
  }

  override fun toString(): String {
    return "DaroMInterstitialAd(ad=$ad, placement=$placement, adListenerForEventLog=$adListenerForEventLog)"
  }

  /**
   * Equality and the hash use the ad, placement and event-log listener, and removal from activeAds
   * matches on these rather than on identity.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MediatedInterstitialAd) return false
    if (ad != other.ad) return false
    if (placement != other.placement) return false
    if (adListenerForEventLog != other.adListenerForEventLog) return false

    return true
  }

  override fun hashCode(): Int {
    var hash = ad.hashCode()
    hash = 31 * hash + placement.hashCode()
    hash = 31 * hash + adListenerForEventLog.hashCode()
    return hash
  }

    internal companion object {

        // Keeps ads referenced while they are on screen
        val activeAds = ArrayList<MediatedInterstitialAd>()

        fun notifyImpression(ad: MediatedInterstitialAd, adInfo: MaxAd) {
            ad.adListenerForEventLog.onAdImpression(MaxAdInfo(adInfo))
                ad.interstitialListener?.onAdImpression(MaxAdInfo(adInfo))
            PaidEventReporter.reportPaidEvent( adInfo, ad.ilrd,  MaxAdInfo(adInfo))
        }
    }
}
