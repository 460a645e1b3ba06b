/*
 * Fixes the name, schema version and format for video progress events, and turns an ad's tracking
 * event into report fields: a filtered progress status, its JSON properties text and a UTC
 * timestamp.
 */
package droom.daro.ad.network

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal object DaroVideoProgressEventContract {
    const val EVENT_NAME = "video_ad_impression_progress"
    const val SCHEMA_VERSION = "v1"
    const val AD_FORMAT = "video"

    private val progressEventNames = setOf(
        "start",
        "firstQuartile",
        "midpoint",
        "thirdQuartile",
        "complete"
    )

    /**
     * Passes only the five milestone names through unchanged; any other name, including "Start"
     * with a capital, gives null.
     */
    fun progressStatus(eventName: String): String? {
        return if (eventName in progressEventNames) {
            eventName
        } else {
            null
        }
    }

    fun eventProperties(progressStatus: String): String {
        return buildJsonObject {
            put("progress_status", progressStatus)
        }.toString()
    }

    /**
     * A new formatter is built on each call, so no SimpleDateFormat is shared across threads; 0
     * formats as 1970-01-01T00:00:00.000Z.
     */
    fun clientEventTimestamp(timestampMillis: Long = System.currentTimeMillis()): String {
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(timestampMillis))
    }
}
