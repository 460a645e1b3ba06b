package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors

/**
 * Find a [RenderError] object from a string. This is a convenience
 * method to avoid calling [RenderError.fromDescription]. Returns
 * [RenderError.UndocumentedTemplateError] if the error is not found.
 *
 * @return The [RenderError] object.
 */
public fun String.toRenderError(): RenderError {
    // Matching is exact on the whole string; unknown text yields UndocumentedTemplateError, never
    // null.
    return RenderError.fromDescription(this)
}
