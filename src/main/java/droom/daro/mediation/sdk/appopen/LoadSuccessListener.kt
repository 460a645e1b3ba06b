/*
 * Passes a loaded ad and its info to whatever loaderListener the manager holds at call time;
 * nothing happens when that listener is null.
 */
package droom.daro.mediation.sdk.appopen

import droom.daro.core.appopen.DaroAppOpenAdManager
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAppOpenAd

internal class LoadSuccessListener(
    private val manager: DaroAppOpenAdManager
) : (DaroAppOpenAd, DaroAdInfo) -> Unit {
    override fun invoke(ad: DaroAppOpenAd, adInfo: DaroAdInfo) {
        manager.loaderListener?.onAdLoadSuccess(ad, adInfo)
    }
}
