/*
 * Implements the loader contract by launching a coroutine on the main dispatcher for each request
 * and passing this loader and all request arguments to BannerAdRequestLambda.
 */
package droom.daro.ad.banner.internal

import android.content.Context
import droom.daro.ad.banner.DaroBannerPosition
import droom.daro.ad.banner.DaroBannerType
import droom.daro.ad.repository.DaroRemoteRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class BannerAdLoader(internal val context: Context, internal val repository:
    DaroRemoteRepository) : DaroBannerAdLoader {
    /**
     * Returns at once, and the result reaches the caller only through callback; the new scope is
     * not stored, so nothing in this class cancels it.
     */
    override fun loadAd(
        adUnitId: String,
        adType: DaroBannerType,
        position: DaroBannerPosition,
        callback: (BannerAdLoadResult) -> Unit,
    ) {
        // Loading runs in a coroutine on the main dispatcher
        CoroutineScope(Dispatchers.Main).launch {
            BannerAdRequestLambda(this@BannerAdLoader, adUnitId, adType, position, callback)
        }
    }
}
