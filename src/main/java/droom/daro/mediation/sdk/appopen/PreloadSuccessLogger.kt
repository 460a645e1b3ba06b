/*
 * Logs a fixed success line for a finished preload; the ad and its info are ignored, so nothing is
 * cached or forwarded here.
 */
package droom.daro.mediation.sdk.appopen

import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAppOpenAd
import droom.daro.mediation.sdk.logging.Logger2 as SdkLogger

private const val TAG = "AppOpenAdManager"

internal object PreloadSuccessLogger : (DaroAppOpenAd, DaroAdInfo) -> Unit {
    override fun invoke(ad: DaroAppOpenAd, adInfo: DaroAdInfo) {
        SdkLogger.logTagged(TAG, "app open ad preload success")
    }
}
