/*
 * Watches the manager's lifecycle state flow, logs every state, and asks the manager to preload
 * when the state is FOREGROUND, the manager's loading flag is true and no ad is available.
 */
package droom.daro.mediation.sdk.appopen

import droom.daro.core.appopen.DaroAppOpenAdManager
import droom.daro.mediation.sdk.logging.Logger2 as SdkLogger
import droom.daro.mediation.sdk.util.AppLifecycleState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach

private const val TAG = "AppOpenAdManager"

internal class ForegroundCollector(
    private val manager: DaroAppOpenAdManager
) {
    // Preloads an ad whenever the app comes to the foreground without a usable cached ad.
    suspend fun collect() {
        // collectLatest cancels the block still running for an earlier state once a newer state
        // arrives, so only the newest state's check runs to completion.
        manager.lifecycleObserver.stateFlow
            .onEach { state ->
                SdkLogger.log("app lifecycle state: ${state.name}")
            }
            .collectLatest { state ->
                if (state == AppLifecycleState.FOREGROUND && manager.loading && !manager.isAdAvailable()) {
                    SdkLogger.logTagged(TAG, "App moved to foreground and no valid ad cached, loading ad...")
                    manager.preload()
                }
            }
    }
}
