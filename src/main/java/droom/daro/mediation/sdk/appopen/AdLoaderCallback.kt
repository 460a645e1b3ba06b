/*
 * Adapts the app-open ad loader listener to three lambdas, so callers handle load results without
 * subclassing. A success passes the ad and its info on. Each onAdLoadFail overload, legacy error
 * or general error, calls its own lambda.
 */
package droom.daro.mediation.sdk.appopen

import droom.daro.core.listener.DaroAppOpenAdLoaderListener
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroAppOpenAd
import droom.daro.core.model.DaroError

class AdLoaderCallback(
    private val onSuccess: (DaroAppOpenAd, DaroAdInfo) -> Unit,
    private val onLegacyFailure: (DaroAdLoadError) -> Unit,
    private val onDaroFailure: (DaroError) -> Unit,
) : DaroAppOpenAdLoaderListener {

    override fun onAdLoadSuccess(ad: DaroAppOpenAd, adInfo: DaroAdInfo) {
        onSuccess.invoke(ad, adInfo)
    }

    override fun onAdLoadFail(err: DaroAdLoadError) {
        onLegacyFailure.invoke(err)
    }

    override fun onAdLoadFail(error: DaroError) {
        onDaroFailure.invoke(error)
    }

}
