/*
 * Gives the result of a video ad load as a sealed success-or-error choice; success also keeps the
 * privacy signals with the response and selected bid.
 */
package droom.daro.ad.repository.model

import droom.daro.ad.DaroPrivacySignals
import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.network.DaroRtbSelectedBid
import droom.daro.ad.network.model.DaroAdResponse

internal sealed class VideoAdResult {

    data class Success(
        val response: DaroAdResponse,
        val selectedBid: DaroRtbSelectedBid,
        val privacySignals: DaroPrivacySignals
    ) : VideoAdResult()

    /**
     * The failure case carries only the error.
     */
    data class Error(val error: DaroAdError) : VideoAdResult()
}
