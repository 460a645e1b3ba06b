/*
 * Forwards banner clicks and impressions to the optional app listener first, then the event-log
 * listener. Both get one ad info built from the view's response info.
 */
package droom.daro.mediation.sdk.sizemap

import com.google.android.gms.ads.AdListener
import droom.daro.mediation.sdk.info.DaroResponseAdInfo

internal class BannerAdListener2(
    private val impl: BannerAdImpl
) : AdListener() {

    override fun onAdClicked() {
        // With no response info, neither listener is told.
        impl.view.responseInfo?.let {
            val adInfo = DaroResponseAdInfo(it)
            impl.listener?.onAdClicked(adInfo)
            impl.eventLogListener.onAdClicked(adInfo)
        }
    }

    override fun onAdImpression() {
        impl.view.responseInfo?.let {
            val adInfo = DaroResponseAdInfo(it)
            impl.listener?.onAdImpression(adInfo)
            impl.eventLogListener.onAdImpression(adInfo)
        }
    }

}
