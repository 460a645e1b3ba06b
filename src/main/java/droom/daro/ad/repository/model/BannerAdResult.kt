/*
 * Gives the result of a banner ad load as a sealed choice, so a when over it is exhaustive:
 * success pairs the response with its selected bid.
 */
package droom.daro.ad.repository.model

import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.network.DaroRtbSelectedBid
import droom.daro.ad.network.model.DaroAdResponse

internal sealed class BannerAdResult {

    data class Success(
        val response: DaroAdResponse,
        val selectedBid: DaroRtbSelectedBid
    ) : BannerAdResult()

    data class Error(val error: DaroAdError) : BannerAdResult()
}
