/*
 * Records whether mediation init succeeded, with an optional reason; its companion hands out
 * MediationInitResultDtoSerializer as the serializer.
 */
package droom.daro.core.event

import androidx.annotation.Keep
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class MediationInitResultDto(
    val result: Boolean,
    val reason: String? = null,
) {
    companion object {
        fun serializer(): KSerializer<MediationInitResultDto> = MediationInitResultDtoSerializer
    }
}
