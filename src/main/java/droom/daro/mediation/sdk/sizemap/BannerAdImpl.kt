/*
 * Wraps a loaded banner AdView as a DaroViewAd. Paid events go to ilrd. Clicks and impressions go
 * through BannerAdListener2. pause, resume and destroy go straight to the view. Equality rests on
 * the view and event-log listener.
 */
package droom.daro.mediation.sdk.sizemap

import android.content.MutableContextWrapper
import android.view.View
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.model.DaroViewAd
import droom.daro.mediation.sdk.info.DaroResponseAdInfo

internal class BannerAdImpl(
    override val view: AdView,
    val eventLogListener: DaroAdListener
) : DaroViewAd() {
    internal var listener: DaroAdListener? = null

    init {
        view.setOnPaidEventListener {
            reportPaidEvent(this, it)
        }
        // Replaces the BannerLoadListener set while loading, so from here on clicks and
        // impressions also reach the app listener.
        view.adListener = BannerAdListener2(this)
    }

    override fun setListener(listener: DaroAdListener) {
        this.listener = listener
    }

    override fun destroy() {
        // Point the wrapper at the application context so the view no longer holds the activity.
        val context = view.context
        // Views made by BannerAdLoader sit on a MutableContextWrapper; any other context is left
        // as is.
        if (context is MutableContextWrapper) {
            context.baseContext = view.context.applicationContext
        }
        view.destroy()
    }

    override fun pause() {
        view.pause()
    }

    override fun resume() {
        view.resume()
    }

    override fun toString(): String {
        return "DaroABannerAd(view=$view, adListenerForEventLog=$eventLogListener)"
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerAdImpl) return false

        if (this.view != other.view) return false
        if (this.eventLogListener != other.eventLogListener) return false

        return true
    }

    override fun hashCode(): Int {
        var result = this.view.hashCode()
        result = 31 * result + this.eventLogListener.hashCode()
        return result
    }

    companion object {
        /**
         * Ad info is null when the view has no response info.
         */
        private fun reportPaidEvent(impl: BannerAdImpl, adValue: AdValue) {
            impl.ilrd?.reportRevenue(
                adValue.valueMicros, adValue.currencyCode, adValue.precisionType, impl.view.responseInfo?.let { DaroResponseAdInfo(it) }
            )
        }
    }
}
