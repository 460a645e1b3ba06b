/*
 * Drains queued ad event log rows in batches of the 20 oldest, for at most 50 rounds. Rows that
 * fail decoding are deleted, and the rest are uploaded and then deleted. A failed upload ends the
 * loop. Reaching the round cap or hitting a cursor allocation error triggers a cleanup.
 */
package droom.daro.mediation.sdk.eventlog

import android.util.Log

/**
 * Flush pending ad event log records in batches: upload the usable ones, delete uploaded and unusable rows.
 */
internal suspend fun flushPendingLogs() {
    val maxIterations = 50
    var iteration = 0
    var shouldContinue = true
    
    try {
        while (iteration < maxIterations) {
            val pending = RemoteAdEventLogger.adEventLogDao.getOldest(20)
            if (pending.isNotEmpty()) {
                val (decodedEvents, eventsToDelete) = RemoteAdEventLogger.splitDecodedEvents(pending)
                
                if (eventsToDelete.isNotEmpty()) {
                    RemoteAdEventLogger.adEventLogDao.deleteByIds(eventsToDelete)
                }
                
                if (decodedEvents.isNotEmpty()) {
                    val uploaded = RemoteAdEventLogger.uploadEvents(decodedEvents)
                    
                    if (uploaded) {
                        // Removing the rejected ids leaves only the uploaded ones; for example,
                        // with pending ids 1 to 20 and ids 3 and 7 rejected, the other 18 are
                        // deleted.
                        val idsToDelete = pending.map { it.id } - eventsToDelete.toSet()
                        RemoteAdEventLogger.adEventLogDao.deleteByIds(idsToDelete)
                    } else {
                        // Rows from a failed upload stay queued for a later flush.
                        shouldContinue = false
                    }
                }
            }
            
            iteration++
            if (pending.isEmpty() || !shouldContinue) {
                break
            }
        }
        
        // This is true whenever a 50th round ran, even if that round found no rows or its upload
        // failed.
        if (iteration >= maxIterations) {
            Log.w("RemoteAdEventLogger", "Too many pending logs, performing cleanup")
            RemoteAdEventLogger.proactiveCleanup()
        }
    } catch (e: Exception) {
        Log.w("RemoteAdEventLogger", "Error sending pending logs", e)
        // The check matches on message text, not the exception type.
        if (e.message?.contains("CursorWindowAllocationException") == true || 
            e.message?.contains("Cursor window allocation") == true) {
            RemoteAdEventLogger.emergencyCleanup()
        }
    }
}
