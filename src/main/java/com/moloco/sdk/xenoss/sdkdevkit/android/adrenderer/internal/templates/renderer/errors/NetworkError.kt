/*
 * Defines network render errors with code -10, not recoverable but loggable, each described by its
 * raw network error name.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors

public sealed class NetworkError(private val errorName: String) : RenderError(
    -10,
    errorName,
    false,
    true,
) {
    override val description: String
        get() = errorName

    /**
     * RenderError.fromDescription finds this object only by an exact match on this string.
     */
    public data object ERR_UNKNOWN_URL_SCHEME : NetworkError("net::ERR_UNKNOWN_URL_SCHEME")
}
