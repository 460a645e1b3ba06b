/*
 * Starts an app-open ad load for this unit's mediation id. The result arrives later through
 * AppOpenLoadCallback, which reports to the given DaroDefaultAdLoader.
 */
package droom.daro.mediation.sdk.placeholder

import android.content.Context
import com.google.android.gms.ads.appopen.AppOpenAd
import droom.daro.core.adunit.DaroAppOpenAdUnit
import droom.daro.core.listener.DaroAdListener
import droom.daro.loader.DaroDefaultAdLoader
import droom.daro.mediation.sdk.adapter.AdLoader2
import droom.daro.mediation.sdk.admob.AdRequestFactory

internal class AppOpenAdLoader(
    context: Context,
    adUnit: DaroAppOpenAdUnit,
    mediationAdUnitId: String
) : AdLoader2(
    context,
    adUnit,
    mediationAdUnitId,
    null
) {
    /**
     * Returns at once; success or failure is delivered only through the callback, never by this
     * method.
     */
    override fun load(loader: DaroDefaultAdLoader<*, *, *>, listener: DaroAdListener) {
        AppOpenAd.load(
            context,
            mediationAdUnitId,
            AdRequestFactory.buildAdRequest(context, adUnit),
            AppOpenLoadCallback(loader, listener)
        )
    }
}
