/*
 * Carries the outcome of one banner ad load to its callback, as either success data or an error.
 */
package droom.daro.ad.banner.internal

import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.network.DaroRtbSelectedBid
import droom.daro.ad.network.model.DaroAdResponse

internal sealed class BannerAdLoadResult {
    data class Success(val htmlContent: String, val adUnitId: String, val response:
        DaroAdResponse, val selectedBid: DaroRtbSelectedBid) : BannerAdLoadResult()
    data class Error(val error: DaroAdError) : BannerAdLoadResult()
}
