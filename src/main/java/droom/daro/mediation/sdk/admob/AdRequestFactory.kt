/*
 * Builds the AdMob AdRequest used for mediated ad loads, with a per-network extras bundle attached
 * for each entry in extraProviders. Each DefaultNativeLayoutHolder entry adds AppLovin extras with
 * audio muted. The collected pairs are then registered on the builder before the request is built.
 */
package droom.daro.mediation.sdk.admob

import android.content.Context
import android.os.Bundle
import com.applovin.mediation.AppLovinExtras
import com.applovin.mediation.ApplovinAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.mediation.MediationExtrasReceiver
import droom.daro.core.adunit.DaroDefaultAdUnit

internal object AdRequestFactory {
    // Mediated AdNetworks Extras를 제공하는 LayoutHolder 목록
    private val extraProviders: List<NativeLayoutHolder> = listOf(
        DefaultNativeLayoutHolder.INSTANCE // Mediated AdNetworks Extras 제공
    )

    fun buildAdRequest(context: Context, adUnit: DaroDefaultAdUnit): AdRequest {
        val adRequestBuilder = AdRequest.Builder()

        // Each pair links a mediation adapter class to the Bundle of extras for that network.
        val extras = mutableListOf<Pair<Class<out MediationExtrasReceiver>, Bundle>>()
        extraProviders.forEach { layoutHolder ->
            when (layoutHolder) {
                is DefaultNativeLayoutHolder -> {
                    extras += Pair(
                        ApplovinAdapter::class.java,
                        AppLovinExtras.Builder().setMuteAudio(true).build()
                    )
                }
            }
        }

        // When extras is empty, the request is built with no network extras.
        extras.forEach {
            adRequestBuilder.addNetworkExtrasBundle(it.first, it.second)
        }

        return adRequestBuilder.build()

    }
}
