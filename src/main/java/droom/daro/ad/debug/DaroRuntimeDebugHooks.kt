/*
 * Every hook is inert: fixture lookups return null, redaction and markup resolution return their
 * input unchanged, logging does nothing, and fixture tracking is never skipped.
 */
package droom.daro.ad.debug

import droom.daro.ad.network.model.DaroAdResponse

internal object DaroRuntimeDebugHooks {
    fun fullscreenFixtureResponse(
        adUnitId: String,
        rewarded: Boolean,
        width: Int,
        height: Int
    ): DaroAdResponse? = null

    fun nativeFixtureResponse(videoRequested: Boolean): DaroAdResponse? = null

    fun bannerFixtureResponse(width: Int, height: Int): DaroAdResponse? = null

    fun redactHttpMessage(message: String): String = message

    fun httpDebug(message: String) = Unit

    fun httpError(message: String) = Unit

    fun resolveFullscreenMarkup(adMarkup: String): String = adMarkup

    fun shouldSkipFixtureTracking(impId: String): Boolean = false
}
