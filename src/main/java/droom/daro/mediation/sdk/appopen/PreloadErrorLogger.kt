/*
 * Stateless function object that logs the errorMessage of a DaroError from a failed preload under
 * the AppOpenAdManager tag, without rethrowing or forwarding it.
 */
package droom.daro.mediation.sdk.appopen

import droom.daro.core.model.DaroError
import droom.daro.mediation.sdk.logging.Logger2 as SdkLogger

private const val TAG = "AppOpenAdManager"

internal object PreloadErrorLogger : (DaroError) -> Unit {
    override fun invoke(error: DaroError) {
        logFailure(error)
    }

    private fun logFailure(error: DaroError) {
        SdkLogger.logTagged(TAG, "app open ad preload failed: ${error.errorMessage}")
    }
}
