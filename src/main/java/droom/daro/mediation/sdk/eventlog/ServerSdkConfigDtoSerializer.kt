/*
 * Decodes and encodes ServerSdkConfigDto by hand in the plugin-generated pattern, with one
 * optional, nullable mediation_weights element at index 0. Decoding records whether that element
 * appeared as a one-bit mask passed to the constructor. Encoding delegates to the DTO's
 * write$Self.
 */
package droom.daro.mediation.sdk.eventlog

import droom.daro.core.event.ServerMediationWeightsDto
import droom.daro.core.event.ServerSdkConfigDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ServerSdkConfigDtoSerializer : GeneratedSerializer<ServerSdkConfigDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("droom.daro.core.event.ServerSdkConfigDto", this, 1).also {
            it.addElement("mediation_weights", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ServerMediationWeightsDtoSerializer.nullable)

    override fun deserialize(decoder: Decoder): ServerSdkConfigDto {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // Bit mask of the elements that were present in the input
        var seen = 0
        var mediationWeights: ServerMediationWeightsDto? = null
        if (input.decodeSequentially()) {
            // The sequential path assumes the element is present, so the mask becomes 1 even when
            // the decoded weights are null.
            mediationWeights =
                input.decodeNullableSerializableElement(desc, 0, ServerMediationWeightsDtoSerializer, null)
            seen = 1
        } else {
            // Keyed path: an empty object leaves the weights null and seen at 0, and any index
            // other than 0 throws UnknownFieldException.
            while (true) {
                val index = input.decodeElementIndex(desc)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // The weights decoded so far are passed as the old value, so a repeated
                        // key is given the earlier result.
                        mediationWeights = input.decodeNullableSerializableElement(
                            desc,
                            0,
                            ServerMediationWeightsDtoSerializer,
                            mediationWeights
                        )
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure must be ended before the object is built from the decoded values.
        input.endStructure(desc)
        return ServerSdkConfigDto(seen, mediationWeights, null)
    }

    override fun serialize(encoder: Encoder, value: ServerSdkConfigDto) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        ServerSdkConfigDto.`write$Self`(value, output, desc)
        output.endStructure(desc)
    }
}
