/*
 * Supplies the event payload DTO serializer as an untyped KSerializer<Any> through an unchecked
 * cast.
 */
package droom.daro.mediation.sdk.event2

import droom.daro.core.data.network.model.EventPayloadDto
import kotlinx.serialization.KSerializer

internal object EventPayloadSerializerProvider : () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> {
        @Suppress("UNCHECKED_CAST")
        return EventPayloadDto.serializer() as KSerializer<Any>
    }
}
