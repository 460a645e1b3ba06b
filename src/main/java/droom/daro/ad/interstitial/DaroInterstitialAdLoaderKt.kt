/*
 * Works out the skip delay for fullscreen video and reads the video duration from a VAST plan.
 */
package droom.daro.ad.interstitial

@JvmOverloads
internal fun Int?.toFullscreenSkipTimeSeconds(videoDurationSeconds: Int? = null): Int {
    // A null or negative setting falls back to 5 seconds. That value is then capped at a
    // non-negative duration: for example, null with a 3-second video gives min(5, 3) = 3.
    val configuredSkipSeconds = this?.takeIf { it >= 0 } ?: 5
    val durationSeconds = videoDurationSeconds?.takeIf { it >= 0 } ?: return configuredSkipSeconds
    return configuredSkipSeconds.coerceAtMost(durationSeconds)
}

internal fun DaroFullscreenRenderPlan.videoDurationSeconds(): Int? = when (this) {
    is DaroFullscreenRenderPlan.Vast -> DaroFullscreenRenderPlanner.videoDurationSeconds(vastXml)
    is DaroFullscreenRenderPlan.Html -> null
}
