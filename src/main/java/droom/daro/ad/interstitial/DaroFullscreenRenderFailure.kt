package droom.daro.ad.interstitial

import droom.daro.ad.core.model.DaroAdError

/** Phase-classified Prebid fullscreen render failure for diagnostics and mapping. */
internal data class DaroFullscreenRenderFailure(
    val phase: DaroFullscreenRenderFailurePhase,
    val error: DaroAdError,
    val message: String,
)
