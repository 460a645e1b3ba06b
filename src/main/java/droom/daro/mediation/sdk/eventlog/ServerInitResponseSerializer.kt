/*
 * Encodes and decodes ServerInitResponseDto by copying its three fields to and from a private
 * mirror class whose generated serializer does the actual work, so the JSON keys fee_rate,
 * is_ad_units_empty and sdk_config and the serial name come from that class's annotations. Every
 * mirror field defaults to null, so a response missing a key decodes with that field null.
 */
package droom.daro.mediation.sdk.eventlog

import droom.daro.core.event.ServerInitResponseDto
import droom.daro.core.event.ServerSdkConfigDto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for ServerInitResponseDto.
 * Uses delegate serialization instead of direct serialize/deserialize methods
 */
internal object ServerInitResponseSerializer : KSerializer<ServerInitResponseDto> {
    // Nested class mirroring the serialized fields of ServerInitResponseDto
    @kotlinx.serialization.Serializable
    @SerialName("droom.daro.core.event.ServerInitResponseDto")
    private data class ServerInitResponseInternal(
        @SerialName("fee_rate") val feeRate: Float? = null,
        @SerialName("is_ad_units_empty") val isAdUnitsEmpty: Boolean? = null,
        @SerialName("sdk_config") val sdkConfig: ServerSdkConfigDto? = null
    )
    
    // Delegate serializer using the internal class
    private val delegateSerializer = ServerInitResponseInternal.serializer()
    
    /**
     * Exposing the mirror's descriptor keeps the reported schema in step with what the delegate
     * actually writes and reads.
     */
    override val descriptor: SerialDescriptor = delegateSerializer.descriptor
    
    override fun serialize(encoder: Encoder, value: ServerInitResponseDto) {
        val internal = ServerInitResponseInternal(
            feeRate = value.feeRate,
            isAdUnitsEmpty = value.isAdUnitsEmpty,
            sdkConfig = value.sdkConfig
        )
        encoder.encodeSerializableValue(delegateSerializer, internal)
    }
    
    override fun deserialize(decoder: Decoder): ServerInitResponseDto {
        // Decoding goes through the delegate in full before the public DTO is built, field for
        // field.
        val internal = decoder.decodeSerializableValue(delegateSerializer)
        return ServerInitResponseDto(
            feeRate = internal.feeRate,
            isAdUnitsEmpty = internal.isAdUnitsEmpty,
            sdkConfig = internal.sdkConfig
        )
    }
}
