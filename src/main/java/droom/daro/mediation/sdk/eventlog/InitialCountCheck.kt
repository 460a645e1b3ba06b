/*
 * Reads the stored event count once and picks a cleanup level from it.
 */
package droom.daro.mediation.sdk.eventlog

import android.util.Log

internal class InitialCountCheck {
    suspend fun check() {
        val count = RemoteAdEventLogger.adEventLogDao.getCount()
        Log.d("RemoteAdEventLogger", "Initial database count: $count")

        // The thresholds are strict: a count of exactly 1000 runs the proactive cleanup, and
        // exactly 800 runs nothing.
        when {
            count > 1000 -> {
                Log.w("RemoteAdEventLogger", "Database too large ($count records), performing initial cleanup")
                RemoteAdEventLogger.cleanupDatabase()
            }

            count > 800 -> {
                Log.i("RemoteAdEventLogger", "Database approaching limit ($count records), performing cleanup")
                RemoteAdEventLogger.proactiveCleanup()
            }
        }
    }
}
