/*
 * Decodes and encodes MediationInitResultDto by hand in the plugin-generated pattern, with a
 * required boolean result at index 0 and an optional, nullable reason at index 1. Decoding records
 * in a bitmask which elements appeared and passes it to the constructor. Encoding hands the field
 * writes to the DTO's write$Self between beginStructure and endStructure.
 */
package droom.daro.mediation.sdk.eventlog

import droom.daro.core.event.MediationInitResultDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object MediationInitResultDtoSerializer : GeneratedSerializer<MediationInitResultDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("droom.daro.core.event.MediationInitResultDto", this, 2).also {
            it.addElement("result", isOptional = false)
            it.addElement("reason", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Boolean.serializer(), String.serializer().nullable)

    override fun deserialize(decoder: Decoder): MediationInitResultDto {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // Bit mask of the elements that were present in the input
        var seen: Int
        // result starts false, so it stays false when element 0 never arrives; the mask then lacks
        // bit 1.
        var result = false
        var reason: String? = null
        // Sequential path: both elements are read in order and the mask is set to 3.
        if (input.decodeSequentially()) {
            result = input.decodeBooleanElement(desc, 0)
            // Read as a nullable element, so an explicit null reason is accepted.
            reason = input.decodeNullableSerializableElement(desc, 1, String.serializer(), null)
            seen = 3
        } else {
            seen = 0
            // Keyed path: input with only result gives seen = 1 and a null reason, while a lone
            // reason gives seen = 2 with result still false.
            while (true) {
                val index = input.decodeElementIndex(desc)
                // Any index other than 0, 1 or DECODE_DONE throws UnknownFieldException.
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        result = input.decodeBooleanElement(desc, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        reason = input.decodeNullableSerializableElement(desc, 1, String.serializer(), reason)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(desc)
        return MediationInitResultDto(seen, result, reason, null)
    }

    override fun serialize(encoder: Encoder, value: MediationInitResultDto) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        MediationInitResultDto.`write$Self`(value, output, desc)
        output.endStructure(desc)
    }
}
