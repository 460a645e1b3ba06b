/*
 * Takes AdMob rewarded load results and passes them to the Daro loader. On success, the RewardedAd
 * is wrapped with the event-log listener and the loader's userId. On failure, the error is
 * converted with toDaroLoadError.
 */
package droom.daro.mediation.sdk.rewarded

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroAd
import droom.daro.core.listener.DaroAdListener
import droom.daro.loader.DaroDefaultAdLoader
import droom.daro.mediation.sdk.info.toDaroLoadError
import droom.daro.mediation.sdk.info.DaroResponseAdInfo

internal class RewardedLoadCallback(
    private val loader: DaroDefaultAdLoader<*, *, *>,
    private val listener: DaroAdListener, // 광고로그를 남기기 위한 리스너
    private val rewardedLoader: RewardedAdLoader,
) : RewardedAdLoadCallback() {

    /**
     * The cast requires loader to also implement DaroAdLoadListener. Every successful load creates
     * a new wrapper.
     */
    override fun onAdLoaded(rewardedAd: RewardedAd) {
        (loader as DaroAdLoadListener<DaroAd<*>>).onAdLoadSuccess(
            DaroAdmobRewardedAd(rewardedAd, listener, rewardedLoader.userId),
            DaroResponseAdInfo(rewardedAd.getResponseInfo())
        )
    }

    /**
     * Failures produce no wrapper, and listener is not called.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        loader.onAdLoadFail(error.toDaroLoadError())
    }
}
