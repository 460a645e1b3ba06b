/*
 * Serializable analytics event record sent in batches.
 */
package droom.daro.core.data.network.model

import androidx.annotation.Keep
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AdEventDto(
    val createdAt: Long,
    val eventId: String,
    val eventType: String,
    val payload: EventPayloadDto,
    val sessionId: String = ""
) {
    /**
     * Returns the hand-written `AdEventDtoSerializer` in place of a generated serializer.
     */
    companion object {
        fun serializer(): KSerializer<AdEventDto> = AdEventDtoSerializer
    }
}
