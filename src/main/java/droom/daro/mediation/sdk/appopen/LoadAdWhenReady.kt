/*
 * Loads one app open ad for the manager's application and ad unit, caches it on the manager and
 * reports the outcome through the constructor callbacks, with legacy load errors and Daro errors
 * kept on separate callbacks. run suspends while it waits on the core SDK's init state whenever
 * that state is not yet true.
 */
package droom.daro.mediation.sdk.appopen

import droom.daro.DaroCoreSDK
import droom.daro.core.appopen.DaroAppOpenAdManager
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroAppOpenAd
import droom.daro.core.model.DaroError
import droom.daro.loader.DaroAppOpenAdLoader
import droom.daro.mediation.sdk.logging.Logger2 as SdkLogger
import droom.daro.mediation.sdk.util.LambdaCollector
import droom.daro.mediation.sdk.util.StateFlowAdapter
import kotlinx.coroutines.flow.take

private const val TAG = "AppOpenAdManager"

internal class LoadAdWhenReady(
    private val manager: DaroAppOpenAdManager,
    private val onLegacyFailure: (DaroAdLoadError) -> Unit,
    private val onDaroFailure: (DaroError) -> Unit,
    private val onSuccess: (DaroAppOpenAd, DaroAdInfo) -> Unit
) {
    suspend fun run() {
        SdkLogger.logTagged(TAG, "Loading app open ad...")

        fun loadAd() {
            val loader = DaroAppOpenAdLoader(manager.application, manager.adUnit)
            // The ad is cached on the manager before onSuccess runs, so the callback already finds
            // it cached; failures go to their callbacks with nothing cached.
            loader.setListener(AdLoaderCallback(
                onSuccess = { ad, adInfo ->
                    manager.cacheLoadedAd(ad)
                    SdkLogger.logTagged(TAG, "App open ad loaded and cached")
                    onSuccess(ad, adInfo)
                },
                onLegacyFailure = onLegacyFailure,
                onDaroFailure = onDaroFailure
            ))
            loader.load()
        }

        // Load right away if the core SDK is initialized, otherwise wait for its first ready state.
        if (DaroCoreSDK.initState.value) {
            loadAd()
        } else {
            // take(1) stops collection after the first emitted value, so loadAd runs at most once
            // on this path and run returns afterwards.
            StateFlowAdapter(DaroCoreSDK.initState)
                .take(1)
                .collect(LambdaCollector {
                    loadAd()
                })
        }
    }
}
