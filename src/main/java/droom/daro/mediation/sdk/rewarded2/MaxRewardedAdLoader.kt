/*
 * Loads a MAX rewarded ad for one mediation ad unit and sends the load result to
 * MaxRewardedLoadListener, which builds the Daro wrapper on success.
 */
package droom.daro.mediation.sdk.rewarded2

import android.content.Context
import com.applovin.mediation.ads.MaxRewardedAd
import droom.daro.core.adunit.DaroRewardedAdUnit
import droom.daro.core.listener.DaroAdListener
import droom.daro.loader.DaroDefaultAdLoader
import droom.daro.mediation.sdk.adapter.AdLoader2

internal class MaxRewardedAdLoader(
    context: Context,
    adUnit: DaroRewardedAdUnit,
    mediationAdUnitId: String,
    timeoutMillis: Long?
) : AdLoader2(context, adUnit, mediationAdUnitId, timeoutMillis) {

  override fun load(loader: DaroDefaultAdLoader<*, *, *>, listener: DaroAdListener) {
    val rewardedAdLoader: MaxRewardedAd = MaxRewardedAd.getInstance(mediationAdUnitId, context)
    // The listener gets this MaxRewardedAd and this loader, whose timeoutMillis later becomes the
    // wrapper's placement string. It is attached before loadAd so that no load callback is missed.
    rewardedAdLoader.setListener(
        MaxRewardedLoadListener(
            loader = loader,
            rewardedAd = rewardedAdLoader,
            rewardedLoader = this,
            listener = listener
        )
    )
    rewardedAdLoader.loadAd()
  }
}
