package droom.daro.mediation.sdk.appopen

import droom.daro.core.listener.DaroAppOpenAdLoaderListener
import droom.daro.core.model.DaroAd
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroAppOpenAd
import droom.daro.core.model.DaroError

/**
 * Adapts the loader listener to three callbacks, routing each of the two failure overloads to its
 * own handler.
 */
class AdLoaderCallback(
    private val successListener: CacheAndNotifyAction,
    private val loadErrorListener: (DaroAdLoadError) -> Unit,
    private val errorListener: (DaroError) -> Unit,
) : DaroAppOpenAdLoaderListener {

    override fun onAdLoadSuccess(ad: DaroAd, info: DaroAdInfo) {
        // The cast throws ClassCastException if the loader delivers any ad type other than an app
        // open ad.
        successListener.invoke(ad as DaroAppOpenAd, info)
    }

    override fun onAdLoadFail(err: DaroAdLoadError) {
        loadErrorListener.invoke(err)
    }

    override fun onAdLoadFail(error: DaroError) {
        errorListener.invoke(error)
    }

}
