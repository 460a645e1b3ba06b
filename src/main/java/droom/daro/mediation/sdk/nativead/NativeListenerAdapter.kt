/*
 * Forwards native ad clicks from the loader to the wrapper's event-log listener and, when one is
 * set, to the app's listener, each with its own MaxAdInfo.
 */
package droom.daro.mediation.sdk.nativead

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener

import droom.daro.mediation.sdk.adinfo.MaxAdInfo

internal class NativeListenerAdapter(private val mediatedAd: MediatedNativeAd) : MaxNativeAdListener(){
    override fun onNativeAdClicked(maxAd: MaxAd) {
        mediatedAd.adListenerForEventLog.onAdClicked(MaxAdInfo(maxAd))
        mediatedAd.listener?.onAdClicked(MaxAdInfo(maxAd))
    }
}
