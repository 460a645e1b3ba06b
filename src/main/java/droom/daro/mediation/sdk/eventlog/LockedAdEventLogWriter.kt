package droom.daro.mediation.sdk.eventlog

import droom.daro.core.data.network.model.AdEventDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Lock boundary: every write attempt holds [RemoteAdEventLogger.mutex] while
 * the database work runs on the IO dispatcher.
 */
internal class LockedAdEventLogWriter(private val eventDto: AdEventDto) {
    suspend fun write() {
        // The mutex is taken before switching to IO, so concurrent writes cannot read the same
        // count or upload the same oldest rows.
        RemoteAdEventLogger.mutex.withLock {
            withContext(Dispatchers.IO) {
                droom.daro.mediation.sdk.eventlog.AdEventLogWriter(eventDto).write()
            }
        }
    }
}
