/*
 * Stateless function object that only logs a DaroAdLoadError's message under the AppOpenAdManager
 * tag when a preload fails; the error is neither rethrown nor forwarded.
 */
package droom.daro.mediation.sdk.appopen

import droom.daro.core.model.DaroAdLoadError
import droom.daro.mediation.sdk.logging.Logger2 as SdkLogger

private const val TAG = "AppOpenAdManager"

internal object PreloadAdLoadErrorLogger : (DaroAdLoadError) -> Unit {
    override fun invoke(error: DaroAdLoadError) {
        logFailure(error)
    }

    private fun logFailure(error: DaroAdLoadError) {
        SdkLogger.logTagged(TAG, "app open ad preload failed: ${error.message}")
    }
}
