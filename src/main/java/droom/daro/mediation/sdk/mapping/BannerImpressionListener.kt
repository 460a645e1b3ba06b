/*
 * Defers a banner impression until the view is attached to a window, then reports it once to both
 * listeners and the paid-event reporter.
 */
package droom.daro.mediation.sdk.mapping

import android.view.View

import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView

import droom.daro.mediation.sdk.adinfo.MaxAdInfo
import droom.daro.mediation.sdk.revenue.PaidEventReporter

class BannerImpressionListener(
    private val view: MaxAdView,
    private val ad: MaxAd,
    private val bannerAd: DaroMaxBannerAd,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(attachedView: View) {
        // Unregistering first makes the report fire only on the first attach, not on later
        // re-attachments.
        view.removeOnAttachStateChangeListener(this)
        val adInfo = MaxAdInfo(ad)
        bannerAd.adListenerForEventLog.onAdImpression(adInfo)
        bannerAd.listener?.onAdImpression(adInfo)
        PaidEventReporter.reportPaidEvent(ad, bannerAd.ilrd, adInfo)
    }

    override fun onViewDetachedFromWindow(attachedView: View) {}
}
