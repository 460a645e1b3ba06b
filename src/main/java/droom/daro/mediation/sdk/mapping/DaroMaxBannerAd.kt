/*
 * Wraps a MAX banner view as a Daro view ad and reports its impression from the revenue callback,
 * either at once or on first attach via BannerImpressionListener. The event-log listener is fixed
 * at construction, while the app listener can be set later and may be null.
 */
package droom.daro.mediation.sdk.mapping

import android.view.View

import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView

import droom.daro.core.listener.DaroAdListener
import droom.daro.core.model.DaroViewAd
import droom.daro.mediation.sdk.adinfo.MaxAdInfo
import droom.daro.mediation.sdk.revenue.PaidEventReporter

class DaroMaxBannerAd(
    override val view: MaxAdView,
    val adListenerForEventLog: DaroAdListener,
): DaroViewAd() {

    /**
     * Stays null until setListener, so each notification uses a safe call.
     */
    @JvmField
    var listener: DaroAdListener? = null

    init {
        // Revenue callbacks serve as the impression signal for this banner.
        view.setRevenueListener { trackImpression(this, it) }
    }

    override fun destroy() {
        view.destroy()
    }


    override fun setListener(listener: DaroAdListener) {
        this.listener = listener
    }

    companion object {
        // Reports the impression right away if the banner is on screen, otherwise once it gets attached.
        private fun trackImpression(bannerAd: DaroMaxBannerAd, ad: MaxAd) {
            if (bannerAd.view.isAttachedToWindow) {
                val adInfo = MaxAdInfo(ad)
                bannerAd.adListenerForEventLog.onAdImpression(adInfo)
                bannerAd.listener?.onAdImpression(adInfo)
                PaidEventReporter.reportPaidEvent(ad, bannerAd.ilrd, adInfo)
            } else {
                bannerAd.view.addOnAttachStateChangeListener(BannerImpressionListener(bannerAd.view, ad, bannerAd))
            }
        }
    }
}
