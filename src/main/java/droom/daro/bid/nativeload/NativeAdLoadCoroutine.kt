package droom.daro.bid.nativeload

import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.nativead.DaroNativeAdLoader
import droom.daro.ad.repository.model.NativeAdResult
import kotlin.coroutines.cancellation.CancellationException

/**
 * Every outcome other than cancellation ends in exactly one listener call; cancellation is
 * rethrown, and any other exception besides AdLoadException is reported as PARSING_ERROR
 * rather than thrown.
 */
internal suspend fun DaroNativeAdLoader.NativeAdLoadCoroutine() {
    try {
        when (val result = repository.loadNativeAd(context, adUnitId, renderCapability)) {
            is NativeAdResult.Success -> {
                val ad = result.toNativeAd()
                // The callback receives the ad before the listener hears of success.
                callback?.invoke(ad)
                adListener?.onAdFetchSucceeded()
            }
            is NativeAdResult.Error -> {
                adListener?.onAdFetchFailed(result.error)
            }
        }
    } catch (e: AdLoadException) {
        adListener?.onAdFetchFailed(e.adError)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        adListener?.onAdFetchFailed(DaroAdError.PARSING_ERROR)
    }
}
