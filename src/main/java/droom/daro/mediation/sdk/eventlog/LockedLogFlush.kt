package droom.daro.mediation.sdk.eventlog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** Run [flushPendingLogs] under the shared mutex and IO dispatcher. */
internal suspend fun lockedLogFlush() {
    // The mutex keeps two flushes from reading and deleting the same oldest rows at once.
    RemoteAdEventLogger.mutex.withLock {
        withContext(Dispatchers.IO) {
            flushPendingLogs()
        }
    }
}
