/*
 * Stores one ad event as a JSON row, then uploads the oldest 20 rows once that many exist.
 * Cleanup, storage, decoding and upload all go through RemoteAdEventLogger's shared members.
 */
package droom.daro.mediation.sdk.eventlog

import android.util.Log
import droom.daro.core.data.database.AdEventLogEntity
import droom.daro.core.data.network.model.AdEventDto
import kotlinx.serialization.serializer

/**
 * Runs under [droom.daro.mediation.sdk.eventlog.RemoteAdEventLogger.mutex].
 *
 * This step inserts the incoming event and, once at least 20 events are stored,
 * uploads the oldest 20 to the remote endpoint.
 */
internal class AdEventLogWriter(private val eventDto: AdEventDto) {
    suspend fun write() {
        try {
            val count = RemoteAdEventLogger.adEventLogDao.getCount()
            // The count is read once, before any cleanup, and is not read again, so the later
            // threshold check builds on this value.
            if (count >= 1000) {
                RemoteAdEventLogger.emergencyCleanup()
            }

            val eventJson = RemoteAdEventLogger.json.encodeToString(
                serializer<AdEventDto>(), eventDto
            )
            val entity = AdEventLogEntity(eventJson = eventJson)
            RemoteAdEventLogger.adEventLogDao.insert(entity)

            // count was read before the insert, so one is added for the new row
            if (count + 1 >= 800) {
                RemoteAdEventLogger.proactiveCleanup()
            }

            val eventLogs = RemoteAdEventLogger.adEventLogDao.getOldest(20)
            // With 19 or fewer stored rows nothing is uploaded, and the events wait for a later
            // write.
            if (eventLogs.size < 20) return

            val (decodedEvents, invalidIds) = RemoteAdEventLogger.splitDecodedEvents(eventLogs)
            if (invalidIds.isNotEmpty()) {
                RemoteAdEventLogger.adEventLogDao.deleteByIds(invalidIds)
            }
            // If no row decoded, every fetched row has just been deleted and no upload is made.
            if (decodedEvents.isEmpty()) return

            val success = RemoteAdEventLogger.uploadEvents(decodedEvents)
            if (success) {
                // Rows already deleted as invalid are left out: from 20 fetched with 2 invalid, 18
                // are deleted. On failure all of them stay stored.
                val deletedIds = eventLogs.map { it.id } - invalidIds.toSet()
                RemoteAdEventLogger.adEventLogDao.deleteByIds(deletedIds)
            }
        } catch (e: Exception) {
            Log.w("RemoteAdEventLogger", "Error inserting ad event log", e)
            // Only cursor-allocation failures, matched by message text, trigger the emergency
            // cleanup; other exceptions are logged and swallowed.
            if (e.message?.contains("CursorWindowAllocationException") == true ||
                e.message?.contains("Cursor window allocation") == true
            ) {
                RemoteAdEventLogger.emergencyCleanup()
            }
        }
    }
}
