/*
 * Adapts a loaded MaxRewardedAd to DaroRewardedAd. On construction it takes over the MAX ad's
 * event and revenue listeners, so show-time callbacks go through MaxRewardedEventListener and each
 * revenue event goes through notifyImpression. show passes the stored placement and custom data to
 * MAX. activeAds holds wrappers from display until hide or destroy.
 */
package droom.daro.mediation.sdk.rewarded2

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxRewardedAd
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroRewardedAdListener
import droom.daro.core.model.DaroRewardedAd
import droom.daro.mediation.sdk.adinfo.MaxAdInfo
import droom.daro.mediation.sdk.revenue.PaidEventReporter

internal class MaxRewardedAdWrapper(
    private val ad: MaxRewardedAd,
    private val placement: String,
    internal val eventListener: DaroAdListener
) : DaroRewardedAd() {

  private var customData: String? = null
  var rewardedListener: DaroRewardedAdListener? = null
  companion object {
    /**
     * Shared by all wrappers. add and remove match entries by equals, so a wrapper shown twice is
     * added twice, and each remove drops one entry.
     */
    val activeAds =
        ArrayList<MaxRewardedAdWrapper>()
    /**
     * Runs once per MAX revenue event. Both listeners get an impression, then the paid event is
     * reported with the wrapper's ilrd.
     */
    private fun notifyImpression(
        wrapper: MaxRewardedAdWrapper,
        maxAd: MaxAd
    ) {
      wrapper.eventListener.onAdImpression(MaxAdInfo(maxAd))
      wrapper.rewardedListener?.onAdImpression(MaxAdInfo(maxAd))
      PaidEventReporter.reportPaidEvent(maxAd, wrapper.ilrd, MaxAdInfo(maxAd))
    }
  }

  init {
    // Replaces the listener set during loading, so later callbacks no longer reach
    // MaxRewardedLoadListener.
    ad.setListener(MaxRewardedEventListener(this))
    ad.setRevenueListener { notifyImpression(this, it) }
  }

  override fun setCustomData(customData: String) {
    this.customData = customData
  }

  /**
   * Only stores the listener. MaxRewardedEventListener reads it at each callback, so a listener
   * set late misses only the earlier events.
   */
  override fun setListener(listener: DaroRewardedAdListener) {
    val daroFullscreenAdListener = listener
    this.rewardedListener = daroFullscreenAdListener
  }

  override fun show(activity: Activity) {
    ad.showAd(placement, customData ?: "", activity)
  }

  override fun destroy() {
    ad.destroy()
    activeAds.remove(this)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MaxRewardedAdWrapper) return false

    if (ad != other.ad) return false
    if (placement != other.placement) return false
    if (eventListener != other.eventListener) return false

    return true
  }

  override fun hashCode(): Int {
    var result = ad.hashCode()
    result = result * 31 + placement.hashCode()
    result = result * 31 + eventListener.hashCode()
    return result
  }

  override fun toString(): String {
    return "DaroMRewardedAd(ad=$ad, placement=$placement, adListenerForEventLog=$eventListener)"
  }

}
