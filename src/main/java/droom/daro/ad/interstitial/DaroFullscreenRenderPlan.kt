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
