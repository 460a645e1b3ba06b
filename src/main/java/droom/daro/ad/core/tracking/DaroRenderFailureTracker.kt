/*
 * Guarantees at most one render-failure report per tracker. State starts ACTIVE and moves once, to
 * succeeded, failure-reported or destroyed. After that, every call leaves the state unchanged and
 * sends nothing.
 */
package droom.daro.ad.core.tracking

import droom.daro.a.bid.events.TrackerState

internal class DaroRenderFailureTracker(
    private val context: DaroAdEventContext,
    private val reporter: DaroAdEventReporting
) {
    private val lock = Any()

    private var state = TrackerState.ACTIVE

    fun recordSuccess() {
        synchronized(lock) {
            if (state == TrackerState.ACTIVE) {
                state = TrackerState.RENDER_SUCCEEDED
            }
        }
    }

    fun recordFailure(): Boolean {
        val shouldReport = synchronized(lock) {
            if (state != TrackerState.ACTIVE) {
                false
            } else {
                state = TrackerState.FAILURE_REPORTED
                true
            }
        }
        // The reporter is called outside the lock. Concurrent failures still produce a single
        // report because only the first caller flipped the state.
        if (shouldReport) {
            reporter.report(DaroAdEvent.RenderFailure, context)
        }
        return shouldReport
    }

    fun destroy() {
        synchronized(lock) {
            if (state == TrackerState.ACTIVE) {
                state = TrackerState.DESTROYED
            }
        }
    }
}
