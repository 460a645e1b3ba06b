package droom.daro.mediation.sdk.ads

import droom.daro.core.model.DaroAd
import droom.daro.view.AdViewStatusCollector
import droom.daro.view.DaroViewAdPreLoaderStatus
import droom.daro.view.DaroAdView
import droom.daro.view.DaroAdViewLoadAdInvokeSuspendInlinedFilterClosure3x1
import droom.daro.view.DaroViewAdPreLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

/**
 * Waits for the first matching preloader status and hands it to the view's collector.
 */
class AdPreloadWaiter<PreLoadedAd : DaroAd<*>>(
    val loader: DaroViewAdPreLoader<*, PreLoadedAd>,
    val view: DaroAdView<*, PreLoadedAd>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Flow: preloader status -> filter -> take first -> collect into the view.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val preloadStatus = loader.status as Flow<DaroViewAdPreLoaderStatus<DaroAd<*>>>
        val adFilter = DaroAdViewLoadAdInvokeSuspendInlinedFilterClosure3x1(preloadStatus)

        // Only the first status passing the filter is delivered; collection then stops, so later
        // preloader updates never reach this view.
        adFilter.take(1).collect(
            AdViewStatusCollector(view)
        )
    }
}
