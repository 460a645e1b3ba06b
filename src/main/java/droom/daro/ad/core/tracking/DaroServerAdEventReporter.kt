/*
 * Forwards each event to the remote repository's reportAdEvent, together with its context, the
 * schema version and a UTC timestamp, inside the supplied coroutine scope. The clock and scope are
 * constructor parameters that default to system time and an IO scope.
 */
package droom.daro.ad.core.tracking

import android.content.Context
import droom.daro.ad.repository.DaroRemoteRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DaroServerAdEventReporter(
    context: Context,
    internal val repository: DaroRemoteRepository,
    private val clockMillis: () -> Long = { System.currentTimeMillis() },
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) : DaroAdEventReporting {
    companion object {
        private const val TAG = "DaroAdEvent"
    }

    // Only the application context is kept, so an Activity passed in is not retained.
    private val appContext = context.applicationContext

    override fun report(event: DaroAdEvent, context: DaroAdEventContext) {
        // The time is read before launching, so the timestamp marks the report call rather than
        // when the upload runs.
        val occurredAt = isoTimestamp(clockMillis())

        // Delivery to the server happens off the caller's thread.
        scope.launch {
            repository.reportAdEvent(
                appContext, context.adUnitId, context.impId, context.adFormat,
                event.eventName, event.eventProperties, DARO_AD_EVENT_SCHEMA_VERSION, occurredAt
            )
        }
    }

    // A new formatter is built on each call because SimpleDateFormat is not thread-safe; for
    // example, 0 gives 1970-01-01T00:00:00.000Z.
    private fun isoTimestamp(timeMillis: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(timeMillis))

}
