/*
 * Receives the SDK's app-open load result and passes it to the DaroDefaultAdLoader. A success is
 * wrapped in AppOpenAdImpl with the event-log listener; a failure becomes a Daro load error.
 */
package droom.daro.mediation.sdk.placeholder

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroAd
import droom.daro.core.listener.DaroAdListener
import droom.daro.loader.DaroDefaultAdLoader
import droom.daro.mediation.sdk.info.DaroResponseAdInfo
import droom.daro.mediation.sdk.info.toDaroLoadError

class AppOpenLoadCallback(
    private val loader: DaroDefaultAdLoader<*, *, *>,
    private val listener: DaroAdListener
) : AppOpenAd.AppOpenAdLoadCallback() {
    /**
     * The unchecked cast lets the star-projected loader take the new AppOpenAdImpl.
     */
    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        (loader as DaroAdLoadListener<DaroAd<*>>).onAdLoadSuccess(AppOpenAdImpl(appOpenAd, listener), DaroResponseAdInfo(appOpenAd.responseInfo))
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        loader.onAdLoadFail(loadAdError.toDaroLoadError())
    }

}
