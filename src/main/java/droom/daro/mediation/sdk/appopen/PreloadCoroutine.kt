package droom.daro.mediation.sdk.appopen

import droom.daro.core.appopen.DaroAppOpenAdManager
import droom.daro.mediation.sdk.logging.Logger2
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

// Starts a new ad load unless a valid ad is already cached; any running load is cancelled first.
internal suspend fun preloadCoroutine(manager: DaroAppOpenAdManager) {
    with(manager) {
        // Holding the mutex makes the availability check and the job swap one atomic step, so two
        // preloads cannot both start a load.
        mutex.withLock {
            if (isAdAvailable()) {
                Logger2.logTagged("AppOpenAdManager", "Preload skipped: valid ad already cached")
                return
            }
            // Cancelling first leaves at most one load job running at a time.
            loadJob?.cancel()
            loadJob = scope.launch {
                loadAdInternal(
                    PreloadSuccessLogger,
                    PreloadAdLoadErrorLogger,
                    PreloadErrorLogger
                )
            }
        }
    }
}
