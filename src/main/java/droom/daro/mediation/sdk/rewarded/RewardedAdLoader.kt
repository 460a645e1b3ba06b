/*
 * Loads an AdMob rewarded ad for a Daro rewarded unit, using mediationAdUnitId and a request from
 * AdRequestFactory. The result goes to RewardedLoadCallback, which keeps this loader so it can
 * read userId.
 */
package droom.daro.mediation.sdk.rewarded

import android.content.Context
import com.google.android.gms.ads.rewarded.RewardedAd
import droom.daro.core.adunit.DaroRewardedAdUnit
import droom.daro.core.listener.DaroAdListener
import droom.daro.loader.DaroDefaultAdLoader
import droom.daro.mediation.sdk.adapter.AdLoader2
import droom.daro.mediation.sdk.admob.AdRequestFactory

internal class RewardedAdLoader(
    context: Context,
    adUnit: DaroRewardedAdUnit,
    mediationAdUnitId: String,
    internal val userId: String?
) : AdLoader2(context, adUnit, mediationAdUnitId, null) {

    /**
     * Returns at once; the outcome reaches loader and listener only through the callback.
     */
    override fun load(loader: DaroDefaultAdLoader<*, *, *>, listener: DaroAdListener) {
        RewardedAd.load(
            context,
            mediationAdUnitId,
            AdRequestFactory.buildAdRequest(context, adUnit),
            RewardedLoadCallback(loader, listener, this)
        )
    }

}
