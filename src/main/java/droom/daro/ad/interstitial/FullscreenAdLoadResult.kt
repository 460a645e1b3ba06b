/*
 * Outcome of a fullscreen ad load. It is either the render plan with its response, winning bid,
 * size, reward flag and skip delay, or a DaroAdError.
 */
package droom.daro.ad.interstitial

import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.network.DaroRtbSelectedBid
import droom.daro.ad.network.model.DaroAdResponse

internal sealed class FullscreenAdLoadResult {
    data class Success(
        val renderPlan: DaroFullscreenRenderPlan,
        val adUnitId: String,
        val response: DaroAdResponse,
        val selectedBid: DaroRtbSelectedBid,
        val width: Int,
        val height: Int,
        val rewarded: Boolean,
        val skipTimeSeconds: Int
    ) : FullscreenAdLoadResult()

    data class Error(val error: DaroAdError) : FullscreenAdLoadResult()
}
