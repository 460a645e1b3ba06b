/*
 * Gives the result of a native ad load as a sealed success-or-error choice; success also keeps the
 * request input alongside the response and selected bid.
 */
package droom.daro.ad.repository.model

import com.cynetia.rtbcore.request.DaroAdRequestInput
import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.network.DaroRtbSelectedBid
import droom.daro.ad.network.model.DaroAdResponse

internal sealed class NativeAdResult {

    data class Success(
        val response: DaroAdResponse,
        val selectedBid: DaroRtbSelectedBid,
        val requestInput: DaroAdRequestInput
    ) : NativeAdResult()

    /**
     * The failure case carries only the error, with no response, bid or request input.
     */
    data class Error(val error: DaroAdError) : NativeAdResult()
}
