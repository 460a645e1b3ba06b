/*
 * Loads an interstitial for one mediation ad unit through the Google SDK and hands the outcome to
 * InterstitialLoadCallback, which passes it back to the given loader.
 */
package droom.daro.mediation.sdk.interstitial2

import android.content.Context
import com.google.android.gms.ads.interstitial.InterstitialAd
import droom.daro.core.adunit.DaroInterstitialAdUnit
import droom.daro.core.listener.DaroAdListener
import droom.daro.loader.DaroDefaultAdLoader
import droom.daro.mediation.sdk.adapter.AdLoader2
import droom.daro.mediation.sdk.admob.AdRequestFactory

internal class DaroInterstitialAdLoader2(
    context: Context,
    adUnit: DaroInterstitialAdUnit,
    mediationAdUnitId: String
) : AdLoader2(context, adUnit, mediationAdUnitId, null) {
    override fun load(loader: DaroDefaultAdLoader<*, *, *>, listener: DaroAdListener) {
        // The request is built from context and adUnit, and results arrive asynchronously on the
        // callback rather than being returned.
        InterstitialAd.load(
            context,
            mediationAdUnitId,
            AdRequestFactory.buildAdRequest(context, adUnit),
            InterstitialLoadCallback(loader, listener)
        )
    }
}
