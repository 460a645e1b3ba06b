package droom.daro.ad.interstitial

/** The step of a fullscreen render that failed. */
internal enum class DaroFullscreenRenderFailurePhase {
    WRAPPER_RESOLVE,
    MEDIA_LOAD,
    MARKUP_PARSE,
    SHOW,
    UNKNOWN,
}
