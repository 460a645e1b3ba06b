package droom.daro.mediation.sdk.eventlog

import droom.daro.core.event.InitReportDto
import droom.daro.core.event.MediationInitResultDto
import droom.daro.mediation.sdk.common.JsonHolder
import kotlinx.serialization.serializer

/**
 * Checks whether the entire SDK init was successful.
 * Success is determined by all mediation results (excluding "elapsed") having
 * `result == true` and the server result having a 2xx status code.
 */
internal object InitResultChecker {
    /**
     * Elements other than "elapsed" must decode as MediationInitResultDto; a malformed one throws
     * instead of returning false.
     */
    fun isSuccessful(report: InitReportDto): Boolean {
        // With no mediation entries, all() returns true, so success depends only on the server
        // result.
        val mediationOk = report.mediationResult
            .filterKeys { it != "elapsed" }
            .all { (_, elem) ->
                JsonHolder.json.decodeFromJsonElement(serializer<MediationInitResultDto>(), elem).result
            }

        // A null server result or status code makes the in-check false, as null is not in the
        // range.
        val serverOk = report.serverResult?.statusCode in 200..299

        return mediationOk && serverOk
    }
}
