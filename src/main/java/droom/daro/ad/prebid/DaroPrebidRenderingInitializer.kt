/*
 * Starts the Prebid rendering library with the application context rather than the caller's
 * context, along with two fixed configuration strings.
 */
package droom.daro.ad.prebid

import android.content.Context

import org.prebid.mobile.daro.DaroPrebidRendering

internal object DaroPrebidRenderingInitializer {

    fun ensureInitialized(context: Context) {
        DaroPrebidRendering.initialize(
            context.applicationContext,
            "PREBID_ACCOUNT_ID",
            "26.9.900"
        )
    }
}
