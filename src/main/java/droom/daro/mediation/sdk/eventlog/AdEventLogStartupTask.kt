package droom.daro.mediation.sdk.eventlog

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Startup task first runs the database cleanup, then launches the follow-up
 * work on a main scope.
 */
internal class AdEventLogStartupTask {
    suspend fun run() {
        // Cleanup completes before the follow-up work is launched, so that work sees the trimmed
        // table.
        RemoteAdEventLogger.cleanupDatabase()

        // The launched work is not awaited; run returns once it is started.
        MainScope().also { scope ->
            scope.launch { lockedLogFlush() }
        }
    }
}
