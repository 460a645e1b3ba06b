package droom.daro.mediation.sdk.eventlog

import droom.daro.core.event.InitReportDto
import droom.daro.core.event.MediationInitResultDto
import droom.daro.core.event.ServerInitResultDto
import droom.daro.mediation.sdk.common.JsonHolder
import droom.daro.mediation.sdk.logging.Logger2 as SdkLogger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.serializer

/**
 * Holds the collected per-mediation init results and the server init result.
 * Sends a single client log with the init report as soon as the server result
 * or an error is submitted; later submissions do not send it again.
 */
internal object InitReporter {
    /**
     * Volatile because submissions may come from other threads than the one that sends the report.
     */
    @Volatile var lastResult: ServerInitResultDto? = null
    @Volatile var elapsedMillis: Long = 0L
    /**
     * Keyed by mediation name; the key "elapsed" would be overwritten by the elapsed entry added
     * in the report.
     */
    val results = ConcurrentHashMap<String, MediationInitResultDto>()
    val flushed = AtomicBoolean(false)
    val clientLogger = SendClientLogFunction(this)

    /** Records the server init result and sends the report. */
    fun submitResult(result: ServerInitResultDto) {
        lastResult = result
        sendReport()
    }

    /** Records a server init error message and sends the report. */
    fun submitError(message: String?) {
        // An error is stored as a result with no status code, so InitResultChecker always treats
        // it as a failure.
        lastResult = ServerInitResultDto(
            errorMessage = message,
            elapsed = 0L,
        )
        sendReport()
    }

    fun sendReport() {
        // Only the first caller proceeds; later results or errors are recorded but never sent.
        if (!flushed.compareAndSet(false, true)) return
        val mediationResult = buildJsonObject {
            results.forEach { (key, value) ->
                put(key, JsonHolder.json.encodeToJsonElement(serializer<MediationInitResultDto>(), value))
            }
            // Added after the mediation entries, so it replaces any result stored under "elapsed".
            put("elapsed", elapsedMillis)
        }
        val report = InitReportDto(
            mediationResult = mediationResult,
            serverResult = lastResult,
        )
        // Encoding failures are swallowed and the log is still sent with a null payload.
        val payloadJson = runCatching {
            JsonHolder.json.encodeToString(serializer<InitReportDto>(), report)
        }.getOrNull()
        SdkLogger.log("[Daro-init] client_log succeeded=${InitResultChecker.isSuccessful(report)} payload=$payloadJson")
        clientLogger(InitResultChecker.isSuccessful(report), payloadJson, report.serverResult?.errorMessage)
    }
}
