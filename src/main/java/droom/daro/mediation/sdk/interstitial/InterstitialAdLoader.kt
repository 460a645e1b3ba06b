/*
 * Starts an AppLovin interstitial load for the mediation ad unit id and sends the result to an
 * InterstitialLoadListener, which reports back to the given loader. Each call to load builds a new
 * MaxInterstitialAd, so repeated calls run separate requests.
 */
package droom.daro.mediation.sdk.interstitial

import android.content.Context

import com.applovin.mediation.ads.MaxInterstitialAd

import droom.daro.core.adunit.DaroInterstitialAdUnit
import droom.daro.core.listener.DaroAdListener
import droom.daro.loader.DaroDefaultAdLoader
import droom.daro.mediation.sdk.adapter.AdLoader2

class InterstitialAdLoader(
  context: Context,
  adUnit: DaroInterstitialAdUnit,
  mediationAdUnitId: String,
  timeoutMillis: Long?,
) : AdLoader2(
  context,
  adUnit,
  mediationAdUnitId,
  timeoutMillis,
) {

  override fun load(loader: DaroDefaultAdLoader<*, *, *>, listener: DaroAdListener) {
    val ad = MaxInterstitialAd(
        mediationAdUnitId,
        context,
    )
    // Attached before loadAd so the load callbacks reach it; a successful load later swaps it for
    // the wrapper's own listener.
    ad.setListener(
        InterstitialLoadListener(
            loader = loader,
            ad = ad,
            adLoader = this,
            listener = listener,
        ),
    )
    ad.loadAd()
  }
}
