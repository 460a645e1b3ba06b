/*
 * Schedules one delayed ad refresh on the supplied scope. Each schedule call replaces any pending
 * job, and cancel drops it.
 */
package droom.daro.view

import droom.daro.mediation.sdk.logging.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdRefreshScheduler(private val scope: CoroutineScope, private val adUnitKey: String, private val requestRefresh: () -> Unit) {
    companion object {
        private const val TAG = "AdView"
    }
    private var refreshJob: Job? = null

    fun cancel() {
        refreshJob?.cancel()
        refreshJob = null
    }

    /**
     * The delay is given in seconds; for example, schedule(30) waits 30000 ms before calling
     * requestRefresh. A value of 0 logs and returns, leaving any pending job in place.
     */
    fun schedule(refreshSeconds: Int) {
        if (refreshSeconds == 0) {
            Logger2.logAdUnit(TAG, adUnitKey, "Auto refresh disabled (refreshSeconds = 0)")
            return
        }

        // Cancelling first means at most one refresh is pending at a time.
        refreshJob?.cancel()
        // Waits for the refresh interval, then asks for a refresh.
        refreshJob = scope.launch {
            delay(refreshSeconds * 1000L)
            requestRefresh()
        }
    }
}
