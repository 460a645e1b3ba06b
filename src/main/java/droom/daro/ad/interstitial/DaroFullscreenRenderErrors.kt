/*
 * Maps a Prebid render exception to a failure phase and a DaroAdError by matching lowercase
 * substrings of its message against hint lists, and logs each result. The lists are checked in a
 * fixed order: wrapper, media, markup, then show. The first list with any match decides the phase.
 * The wrapper, media and markup phases become INVALID_MARKUP, while show and unmatched messages
 * become INTERNAL_ERROR.
 */
package droom.daro.ad.interstitial

import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.debug.DaroLogger
import org.prebid.mobile.api.exceptions.AdException

/** Translates Prebid fullscreen render failures to DaroAdError cases. */
internal object DaroFullscreenRenderErrors {
    fun fromPrebid(error: AdException): DaroAdError = classifyPrebid(error).error

    fun classifyPrebid(error: AdException): DaroFullscreenRenderFailure {
        // A null message becomes empty, which matches no hint and so yields UNKNOWN and
        // INTERNAL_ERROR.
        val msg = error.message.orEmpty()
        val lower = msg.lowercase()
        // The order matters because the lists overlap. A message containing "vast wrapper" lands
        // in WRAPPER_RESOLVE even though "vast" is a markup hint, and "video failed to parse" goes
        // to MEDIA_LOAD rather than MARKUP_PARSE.
        val phase = when {
            wrapperErrorHints.any { lower.contains(it) } -> DaroFullscreenRenderFailurePhase.WRAPPER_RESOLVE
            mediaErrorHints.any { lower.contains(it) } -> DaroFullscreenRenderFailurePhase.MEDIA_LOAD
            markupErrorHints.any { lower.contains(it) } -> DaroFullscreenRenderFailurePhase.MARKUP_PARSE
            showErrorHints.any { lower.contains(it) } -> DaroFullscreenRenderFailurePhase.SHOW
            else -> DaroFullscreenRenderFailurePhase.UNKNOWN
        }
        val adError = when (phase) {
            DaroFullscreenRenderFailurePhase.WRAPPER_RESOLVE,
            DaroFullscreenRenderFailurePhase.MEDIA_LOAD,
            DaroFullscreenRenderFailurePhase.MARKUP_PARSE,
            -> DaroAdError.INVALID_MARKUP

            DaroFullscreenRenderFailurePhase.SHOW,
            DaroFullscreenRenderFailurePhase.UNKNOWN,
            -> DaroAdError.INTERNAL_ERROR
        }
        DaroLogger.error(
            "DaroFullscreenRenderErrors",
            "fullscreen render failed phase=$phase error=$adError message=$msg",
        )
        return DaroFullscreenRenderFailure(phase = phase, error = adError, message = msg)
    }

    private val wrapperErrorHints = listOf(
        "server responded with status code",
        "server returned",
        "specified hostname could not be found",
        "unable to resolve host",
        "no address associated with hostname",
        "unknownhostexception",
        "wrapper",
        "vastadtaguri",
    )

    private val mediaErrorHints = listOf(
        "no valid media",
        "unable to determine video file size",
        "cannot prerender video",
        "pre-render",
        "prerender",
        "maximum size for preloading",
        "file size",
        "mediafile",
        "media file",
        "preloading failed",
        "file not found",
        "unsupported codecs",
        "video failed",
        "video duration",
    )

    /**
     * The broad terms "vast" and "parse" match many messages, but they only take effect for
     * messages that no earlier wrapper or media hint matched.
     */
    private val markupErrorHints = listOf(
        "vast",
        "invalid ad response",
        "xml parsing",
        "schema validation",
        "creative duration is invalid",
        "malformed",
        "parse",
    )

    private val showErrorHints = listOf(
        "show failed",
        "failed to show",
        "fullscreen ad is not loaded",
    )
}
