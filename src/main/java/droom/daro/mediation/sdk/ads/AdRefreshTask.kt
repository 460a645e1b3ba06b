package droom.daro.mediation.sdk.ads

import droom.daro.view.AdRefreshScheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits for the refresh interval, then runs the scheduler's refresh callback.
 */
class AdRefreshTask(
    val delaySeconds: Int,
    val scheduler: AdRefreshScheduler
) : suspend (CoroutineScope) -> Unit {
    /**
     * Executes refresh task after delay.
     * Flow: timer delay -> trigger refresh
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Seconds are widened to Long milliseconds before multiplying, so a large interval cannot
        // overflow Int; 30 gives 30000 ms.
        delay(delaySeconds * 1000L)

        scheduler.onRefresh.invoke()
    }
}
