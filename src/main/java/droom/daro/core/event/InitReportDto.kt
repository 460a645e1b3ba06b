/*
 * Pairs a mediation init result, kept as a raw JSON object, with an optional server init result,
 * forming one serializable report.
 */
package droom.daro.core.event

import androidx.annotation.Keep
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Keep
@Serializable
internal data class InitReportDto(
    val mediationResult: JsonObject,
    val serverResult: ServerInitResultDto? = null
) {
    companion object {
        fun serializer(): KSerializer<InitReportDto> = InitReportDtoSerializer
    }
}
