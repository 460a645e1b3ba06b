/*
 * Runs one banner bid request through the loader's repository and turns the outcome into a
 * BannerAdLoadResult passed to the callback. A success with blank markup becomes INVALID_MARKUP,
 * and a repository error passes through unchanged. An exception thrown before the request returns
 * is reported as PARSING_ERROR.
 */
package droom.daro.ad.banner.internal

import droom.daro.ad.banner.DaroBannerPosition
import droom.daro.ad.banner.DaroBannerType
import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.repository.model.BannerAdResult
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun BannerAdRequestLambda(
    loader: BannerAdLoader,
    adUnitId: String,
    adType: DaroBannerType,
    position: DaroBannerPosition,
    callback: (BannerAdLoadResult) -> Unit,
) {
    // Set to true only once requestBannerAd returns, so the catch can tell a failed request from
    // an exception thrown later while building or delivering the result.
    var requested = false
    try {
        when (
            val result = loader.repository.requestBannerAd(
                context = loader.context,
                adUnitId = adUnitId,
                width = adType.width,
                height = adType.height,
                position = position,
            ).also { requested = true }
        ) {
            is BannerAdResult.Success -> {
                val markup = result.selectedBid.bid.adMarkup
                // Null, empty or whitespace-only markup is reported as an error, because the
                // renderer would have nothing to show.
                if (markup.isNullOrBlank()) {
                    callback(BannerAdLoadResult.Error(DaroAdError.INVALID_MARKUP))
                } else {
                    callback(
                        BannerAdLoadResult.Success(
                            htmlContent = markup,
                            adUnitId = adUnitId,
                            response = result.response,
                            selectedBid = result.selectedBid,
                        )
                    )
                }
            }

            is BannerAdResult.Error -> {
                callback(BannerAdLoadResult.Error(result.error))
            }
        }
    } catch (e: Exception) {
        // Cancellation and exceptions raised after the request returned (including from callback)
        // are propagated; any other exception from the request is reported as PARSING_ERROR.
        if (e is CancellationException || requested) throw e
        callback(BannerAdLoadResult.Error(DaroAdError.PARSING_ERROR))
    }
}
