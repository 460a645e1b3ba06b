package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors

import com.google.common.annotations.VisibleForTesting

/**
 * Abstract class representing a rendering error.
 *
 * @property code The error code.
 * @property description The error description.
 * @property recoverable Indicates if the error is recoverable.
 * @property loggable Indicates if the error is loggable.
 */
public sealed class RenderError(
    public val code: Int,
    public open val description: String,
    public open val recoverable: Boolean,
    public open val loggable: Boolean,
) {

    /** Companion object for error handling. */
    public companion object {

        /** Map of errors keyed by their description.  */
        private val errorsByDescription: Lazy<Map<String, RenderError>> = lazy {
            // The map is built once, on first access, and then shared by every lookup.
            buildErrorMap()
        }

        /**
         * Builds a map of error descriptions to [RenderError] objects.
         *
         * @return A map of error descriptions to [RenderError] objects.
         */
        private fun buildErrorMap(): Map<String, RenderError> = listOf(
            PageError.PageLoadError,

            WebViewError.ResourceNotFound,
            WebViewError.SslBadAuthenticationError,
            WebViewError.SslCertificateError,
            WebViewError.SslCertificateExpiredError,
            WebViewError.SslCertificateInvalidError,
            WebViewError.SslUntrustedAuthorityError,
            WebViewError.SslGenericError,

            TemplateError.CloseError,
            TemplateError.CustomError,
            TemplateError.PrcResourceLoadFailError,

            MraidError.MraidInvalidParamsError,

            LandingError.PrcCtaPostHitClickFailError,
            LandingError.PrcTryOpenLandingUrlFailError,
            LandingError.PrcOpenLandingUrlFailError,
            LandingError.PrcSetTargetUrlFailError,
            LandingError.PrcStartNavAfterMsFailError,

            PrecacheError.PrcCtaLpPreCacheSetSizeFailError,
            PrecacheError.PrcCtaLpPreCacheSetSrcFailError,

            SdkInitError.PrcSdkInitFailError,

            NetworkError.ERR_UNKNOWN_URL_SCHEME,

            WidgetError.PrcWidgetImpVisibleFailError,
            WidgetError.PrcWidgetImpCloseFailError,
            WidgetError.PrcWidgetImpPostHitFailError,
        ).associateBy { it.description }

        /** Errors keyed by their description, built on first access. */
        @VisibleForTesting
        public val errors: Map<String, RenderError>
            get() = errorsByDescription.value

        /**
         * Creates a [RenderError] object from a string.
         *
         * @param description The error description.
         * @return The [RenderError] object, or [UndocumentedTemplateError] if none matches.
         */
        public fun fromDescription(description: String): RenderError {
            // Any description not in the map, including an empty string or different letter case,
            // falls back to UndocumentedTemplateError, so this never returns null.
            return errors[description] ?: UndocumentedTemplateError
        }
    }

    /**
     * Int.MIN_VALUE marks an unmatched description; it is not recoverable but is still loggable.
     */
    public data object UndocumentedTemplateError : RenderError(
        Int.MIN_VALUE,
        "UNKNOWN",
        false,
        true,
    )
}
