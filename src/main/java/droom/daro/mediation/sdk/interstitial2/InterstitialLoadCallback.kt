/*
 * Receives the Google interstitial load result and forwards it to the DARO loader, wrapping a
 * success in DaroInterstitialAdImpl or mapping a failure into AdLoadError.
 */
package droom.daro.mediation.sdk.interstitial2

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroAd
import droom.daro.core.listener.DaroAdListener
import droom.daro.loader.DaroDefaultAdLoader
import droom.daro.mediation.sdk.info.DaroResponseAdInfo
import droom.daro.mediation.sdk.info.toDaroLoadError

internal class InterstitialLoadCallback(
    private val loader: DaroDefaultAdLoader<*, *, *>,
    private val listener: DaroAdListener
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        loader.onAdLoadFail(error.toDaroLoadError())
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        (loader as DaroAdLoadListener<DaroAd<*>>).onAdLoadSuccess(
            DaroInterstitialAdImpl(
                ad, listener
            ), DaroResponseAdInfo(ad.responseInfo)
        )
    }
}
