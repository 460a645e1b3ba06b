package droom.daro.ad.interstitial

/** Describes the render plan in a single line for logging. */
internal fun DaroFullscreenRenderPlan.logContext(): String {
    // The when is exhaustive over the two plan types, so adding a plan type requires a label here.
    val type = when (this) {
        is DaroFullscreenRenderPlan.Vast -> "vast"
        is DaroFullscreenRenderPlan.Html -> "html"
    }
    return "renderPlan=$type primary=$primary companion=$companion width=$width height=$height rewarded=$rewarded"
}

/**
 * How a fullscreen creative is rendered: VAST through the video renderer, anything else as HTML.
 * The fallback size is used when the creative itself gives none.
 */
internal sealed class DaroFullscreenRenderPlan {
    abstract val fallbackWidth: Int
    abstract val fallbackHeight: Int
    abstract val rewarded: Boolean
    abstract val primary: PrimaryCreative
    abstract val companion: CompanionCreative

    val width: Int
        get() = fallbackWidth
    val height: Int
        get() = fallbackHeight

    data class Vast(
        val vastXml: String,
        override val fallbackWidth: Int,
        override val fallbackHeight: Int,
        override val rewarded: Boolean,
        override val primary: PrimaryCreative,
        override val companion: CompanionCreative,
    ) : DaroFullscreenRenderPlan()

    data class Html(
        val html: String,
        override val fallbackWidth: Int,
        override val fallbackHeight: Int,
        override val rewarded: Boolean,
        override val primary: PrimaryCreative,
        override val companion: CompanionCreative,
        val omidVerificationResources: List<OmidVerificationResource> = emptyList(),
    ) : DaroFullscreenRenderPlan()

    enum class PrimaryCreative { VIDEO, HTML, IMAGE }

    enum class CompanionCreative { NONE, IMAGE, HTML, IFRAME }

    data class OmidVerificationResource(
        val javaScriptResource: String,
        val vendorKey: String?,
        val verificationParameters: String?,
    )
}
