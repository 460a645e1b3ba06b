/*
 * Formats VAST tracking events into a single-line record, writes it to the debug log and passes it
 * to an optional listener.
 */
package droom.daro.ad.interstitial

import droom.daro.ad.debug.DaroLogger
import org.prebid.mobile.daro.DaroPrebidTrackingEvent

internal object DaroFullscreenVastTrackingLog {
    /**
     * Marked volatile, so a listener swapped on one thread is seen by threads that log events.
     */
    @Volatile
    var listener: ((String) -> Unit)? = null

    fun log(format: String, event: DaroPrebidTrackingEvent) {
        val record = message(format, event)
        DaroLogger.debug("DaroVastTracking", record)
        listener?.invoke(record)
    }

    fun message(format: String, event: DaroPrebidTrackingEvent): String =
        "vast_tracking format=$format source=${event.source} " +
            "event=${event.name} urlCount=${event.urlCount}"

    fun setListenerForTest(listener: ((String) -> Unit)?) {
        this.listener = listener
    }
}
