/*
 * Turns mediation ad events and client log messages into AdEventDto records, each stamped with the
 * current time, a random UUID and the session id, and hands each record to LockedAdEventLogWriter
 * on a new MainScope coroutine. configure must run first: until it sets enabled, both log methods
 * return at once and never read the lateinit fields. proactiveCleanup trims the local event table
 * to 800 rows, and emergencyCleanup cuts to 500 rows or empties it. splitDecodedEvents turns
 * stored rows back into DTOs, and uploadEvents wraps a batch with device, locale and SDK details
 * before sending it on the IO dispatcher.
 */
package droom.daro.mediation.sdk.eventlog

import android.app.Application
import android.os.Build
import android.util.Log

import droom.daro.DaroCoreSDK
import droom.daro.ad.util.DeviceInfoUtil
import droom.daro.core.data.database.AdEventLogDao
import droom.daro.core.data.database.AdEventLogDatabase
import droom.daro.core.data.database.AdEventLogEntity
import droom.daro.core.data.network.model.AdEventDto
import droom.daro.core.data.network.model.AdEventsDto
import droom.daro.core.data.network.model.DeviceDto
import droom.daro.core.data.network.model.EventPayloadDto
import droom.daro.mediation.sdk.common.JsonHolder
import droom.daro.mediation.sdk.common.SessionIds
import droom.daro.mediation.sdk.event.ClickEvent
import droom.daro.mediation.sdk.event.ImpressionEvent
import droom.daro.mediation.sdk.event.LoadStartEvent
import droom.daro.mediation.sdk.event.LoadSuccessEvent
import droom.daro.mediation.sdk.event.MediationEvent
import droom.daro.mediation.sdk.event.ResponseErrorEvent

import java.util.Locale
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Remote event logger that turns ad events into payloads for the backend
 * and keeps the local event database within bounds.
 */
internal object RemoteAdEventLogger {

    internal val mutex = Mutex()
    /**
     * splitDecodedEvents decodes with this shared instance, so its settings decide which stored
     * rows end up counted as invalid.
     */
    internal val json: Json = JsonHolder.json
    internal val retryPolicy: DefaultRetryPolicy = DefaultRetryPolicy()

    // Initialized externally
    lateinit var application: Application
    /**
     * Set only by configure; the cleanup methods and uploadEvents do not check enabled, so they
     * rely on configure having run.
     */
    lateinit var adEventLogDao: AdEventLogDao
    lateinit var mediationPlatformName: String

    /**
     * Only configure sets this to true here; while it is false, logClientEvent and logAdEvent drop
     * their input without building anything.
     */
    var enabled: Boolean = false

    /**
     * Sets the logger up at SDK init: events are stored in the SDK's event database and tagged with
     * the mediation platform's name.
     */
    fun configure(application: Application, mediationPlatformName: String) {
        this.application = application
        this.adEventLogDao = AdEventLogDatabase.getInstance(application).adEventLogDao()
        this.mediationPlatformName = mediationPlatformName
        enabled = true
    }

    suspend fun cleanupDatabase() {
        try {
            // Runs emergencyCleanup on the IO dispatcher, and a second time on the caller's own
            // context if that attempt throws.
            withContext(Dispatchers.IO) {
                emergencyCleanup()
            }
        } catch (e: Exception) {
            Log.e("RemoteAdEventLogger", "Error during initial database cleanup", e)
            emergencyCleanup()
        }
    }
    
    /**
     * Escalates in steps: keep the 500 newest rows, delete every row when the trim reports zero
     * deletions, and also delete every row when any DAO call throws, with a failure of that last
     * delete only logged.
     */
    internal suspend fun emergencyCleanup() {
        try {
            Log.w("RemoteAdEventLogger", "Performing emergency database cleanup")
            
            // Delete all but the 500 most recent events
            val deletedCount = adEventLogDao.deleteOldestKeeping(500)
            Log.w("RemoteAdEventLogger", "Emergency cleanup completed: deleted $deletedCount records")
            
            // If that didn't help, just clear the entire database
            if (deletedCount == 0) {
                val totalDeleted = adEventLogDao.deleteAll()
                Log.e("RemoteAdEventLogger", "Complete database reset: deleted $totalDeleted records")
            }
            
        } catch (e: Exception) {
            Log.e("RemoteAdEventLogger", "Critical error during emergency cleanup", e)
            // Last resort: clear everything
            try {
                val totalDeleted = adEventLogDao.deleteAll()
                Log.e("RemoteAdEventLogger", "Emergency database clear: deleted $totalDeleted records")
            } catch (clearError: Exception) {
                Log.e("RemoteAdEventLogger", "Failed to clear database", clearError)
            }
        }
    }

    /**
     * messageType is sent as text, so 3 becomes "3" and null stays null; the event type comes from
     * the ClientLogEvent's own eventName.
     */
    fun logClientEvent(eventName: String, payloadJson: String? = null, errorMessage: String? = null, messageType: Int? = null) {
        if (!enabled) return
        val logEvent = EventPayloadDto.ClientLogEvent(
            clientEventName = eventName,
            type = messageType?.toString(),
            message = errorMessage,
            payload = payloadJson,
            mediationPlatform = mediationPlatformName
        )
        val event = AdEventDto(
            createdAt = System.currentTimeMillis(),
            eventId = UUID.randomUUID().toString(),
            eventType = logEvent.eventName,
            payload = logEvent,
            sessionId = SessionIds.sessionId,
        )
        // Each call creates its own MainScope, so the write starts on the main dispatcher with no
        // shared parent job, and this method returns before the write finishes.
        MainScope().launch { LockedAdEventLogWriter(event).write() }
    }

    internal suspend fun proactiveCleanup() {
        try {
            // Nothing is trimmed until the count passes 800, so a table of exactly 800 rows is
            // left alone; above that, 800 rows are kept, and any DAO error hands over to
            // emergencyCleanup.
            val currentCount = adEventLogDao.getCount()
            if (currentCount > 800) {
                val deletedCount = adEventLogDao.deleteOldestKeeping(800)
                Log.i("RemoteAdEventLogger", "Proactive cleanup: deleted $deletedCount old records")
            }
        } catch (e: Exception) {
            Log.w("RemoteAdEventLogger", "Error during proactive cleanup, falling back to emergency cleanup", e)
            emergencyCleanup()
        }
    }

    /**
     * Logs an AdEventLog that will be batched and sent to the backend
     * @param adEventLog The ad event log to send
     */
    fun logAdEvent(adEventLog: MediationEvent) {
        if (!enabled) return

        // The property is copied to a local first because the next line's local
        // mediationPlatformName shadows it; events with no platform name of their own use the
        // configured one.
        val fallbackMediationPlatform = this.mediationPlatformName
        val mediationPlatformName = adEventLog.mediationType?.mediationPlatformName ?: fallbackMediationPlatform

        // An event of any other MediationEvent subtype is dropped; a new subtype has to be added
        // here.
        val eventPayload = when (adEventLog) {
            is LoadStartEvent -> EventPayloadDto.AdRequestEvent(
                adUnitId = adEventLog.adUnit.key,
                adFormat = adEventLog.adUnit.format.logName,
                mediationPlatform = mediationPlatformName,
            )
            is LoadSuccessEvent -> EventPayloadDto.AdResponse(
                adUnitId = adEventLog.adUnit.key,
                adFormat = adEventLog.adUnit.format.logName,
                adNetwork = adEventLog.adInfo.adNetworkName,
                latency = adEventLog.adInfo.latency,
                mediationPlatform = mediationPlatformName,
            )
            is ClickEvent -> EventPayloadDto.ClickEvent(
                adUnitId = adEventLog.adUnit.key,
                adFormat = adEventLog.adUnit.format.logName,
                adNetwork = adEventLog.adResponseInfo.adNetworkName,
                mediationPlatform = mediationPlatformName,
            )
            is ImpressionEvent -> EventPayloadDto.ImpressionEvent(
                adUnitId = adEventLog.adUnit.key,
                adFormat = adEventLog.adUnit.format.logName,
                adNetwork = adEventLog.adResponseInfo.adNetworkName,
                mediationPlatform = mediationPlatformName,
            )
            is ResponseErrorEvent -> EventPayloadDto.AdResponseError(
                adUnitId = adEventLog.adUnit.key,
                adFormat = adEventLog.adUnit.format.logName,
                adNetwork = adEventLog.adError.adNetworkName ?: "",
                latency = adEventLog.adError.latency,
                code = adEventLog.adError.code,
                message = adEventLog.adError.message,
                mediationPlatform = mediationPlatformName,
            )
            else -> return
        }

        // The event type is the payload's eventName, so each handled MediationEvent subtype maps
        // to its payload class's name.
        val event = AdEventDto(
            createdAt = System.currentTimeMillis(),
            eventId = UUID.randomUUID().toString(),
            eventType = eventPayload.eventName,
            payload = eventPayload,
            sessionId = SessionIds.sessionId,
        )

        // Launch in coroutine scope to avoid blocking
        MainScope().launch {
            LockedAdEventLogWriter(event).write()
        }
    }

    /**
     * Decodes each row's eventJson in input order; a row that throws is not retried, only its id
     * is kept, so three rows with the second malformed give two DTOs and a list holding just the
     * second row's id.
     */
    fun splitDecodedEvents(entities: List<AdEventLogEntity>): Pair<List<AdEventDto>, List<Long>> {
        val decoded = mutableListOf<AdEventDto>()
        val invalidIds = mutableListOf<Long>()
        entities.forEach { entity ->
            try {
                decoded.add(json.decodeFromString(serializer<AdEventDto>(), entity.eventJson))
            } catch (ignored: Exception) {
                invalidIds.add(entity.id)
            }
        }
        return decoded to invalidIds
    }

    suspend fun uploadEvents(events: List<AdEventDto>): Boolean {
        // An empty batch counts as success without building the device payload or reaching the
        // network.
        if (events.isEmpty()) {
            return true
        }
        
        // Device data is gathered at call time; a null Build.VERSION.RELEASE becomes an empty
        // string, and the country is the default locale's, which is empty when that locale sets
        // none.
        val batchPayload = AdEventsDto(
            events = events,
            device = DeviceDto(
                adId = DeviceInfoUtil.getAdId(application),
                deviceId = DeviceInfoUtil.getDeviceId(application),
                osVersion = Build.VERSION.RELEASE ?: ""
            ),
            country = Locale.getDefault().country,
            sdkVersion = DaroCoreSDK.sdkVersion
        )
        
        return withContext(Dispatchers.IO) {
            SendLogEventsWithRetry(batchPayload).send()
        }
    }
}
