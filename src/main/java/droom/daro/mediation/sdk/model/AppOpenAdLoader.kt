/*
 * Starts loading one MAX app open ad for a Daro app open unit, attaching AppOpenAdLoadListener
 * first so the result reaches the Daro loader and the listener given to load.
 */
package droom.daro.mediation.sdk.model

import android.content.Context

import com.applovin.mediation.ads.MaxAppOpenAd

import droom.daro.core.adunit.DaroAppOpenAdUnit
import droom.daro.core.listener.DaroAdListener
import droom.daro.loader.DaroDefaultAdLoader
import droom.daro.mediation.sdk.adapter.AdLoader2

internal class AppOpenAdLoader(
    context: Context,
    appOpenAdUnit: DaroAppOpenAdUnit,
    mediationAdUnitId: String,
    timeoutMillis: Long?,
) : AdLoader2(context, appOpenAdUnit, mediationAdUnitId, timeoutMillis) {
    override fun load(loader: DaroDefaultAdLoader<*, *, *>, listener: DaroAdListener) {
        // A new MAX ad object is made per call, so each load is independent.
        val ad = MaxAppOpenAd(mediationAdUnitId, context)
        ad.setListener(
            AppOpenAdLoadListener(loader, ad, this, listener)
        )
        ad.loadAd()
    }
}
