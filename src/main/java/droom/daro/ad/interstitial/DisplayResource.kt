/*
 * Carries rendered ad HTML with its embed form, optional size, primary creative and iframe flag.
 */
package droom.daro.ad.interstitial

internal data class DisplayResource(
    val html: String,
    val embedHtml: String,
    val width: Int?,
    val height: Int?,
    val primary: DaroFullscreenRenderPlan.PrimaryCreative,
    val iframe: Boolean,
)
