/*
 * Converts InitReportDto to and from a structured encoding by hand, following the
 * kotlinx.serialization plugin pattern. The descriptor lists two named elements. The decoder
 * records which elements arrived and passes that record as a bitmask, first, to the DTO
 * constructor. The encoder only opens and closes the structure and leaves the field writes to the
 * DTO's own write$Self.
 */
package droom.daro.mediation.sdk.eventlog

import droom.daro.core.event.InitReportDto
import droom.daro.core.event.ServerInitResultDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectSerializer

object InitReportDtoSerializer : GeneratedSerializer<InitReportDto> {
    /**
     * Element order fixes the indices: 0 is mediation_result and 1 is server_result, and both the
     * decode branches and childSerializers depend on that order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("droom.daro.core.event.InitReportDto", this, 2).also {
            it.addElement("mediation_result", isOptional = false)
            it.addElement("server_result", isOptional = true)
        }

    /**
     * Same order as the descriptor indices; the server result serializer is nullable, so a JSON
     * null there decodes to null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(JsonObjectSerializer, ServerInitResultDtoSerializer.nullable)

    override fun deserialize(decoder: Decoder): InitReportDto {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // Bit mask of the elements that were present in the input
        var seen: Int
        var mediationResult: JsonObject? = null
        var serverResult: ServerInitResultDto? = null
        // When the decoder says elements come in order and all present, both are read directly and
        // the mask is set to 3 (bits 1 and 2).
        if (input.decodeSequentially()) {
            mediationResult = input.decodeSerializableElement(desc, 0, JsonObjectSerializer, null)
            serverResult = input.decodeNullableSerializableElement(desc, 1, ServerInitResultDtoSerializer, null)
            seen = 3
        } else {
            seen = 0
            // Keyed path: reads indices in any order until DECODE_DONE, and each known index sets
            // its bit; input with only mediation_result yields seen = 1 and a null serverResult.
            while (true) {
                val index = input.decodeElementIndex(desc)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // The value decoded so far is passed as the old value, so a repeated key
                        // is given the earlier result.
                        mediationResult = input.decodeSerializableElement(
                            desc,
                            0,
                            JsonObjectSerializer,
                            mediationResult
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        serverResult = input.decodeNullableSerializableElement(
                            desc,
                            1,
                            ServerInitResultDtoSerializer,
                            serverResult
                        )
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure must be ended after all elements are consumed and before the object is
        // built.
        input.endStructure(desc)
        return InitReportDto(seen, mediationResult, serverResult, null)
    }

    override fun serialize(encoder: Encoder, value: InitReportDto) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // write$Self decides which elements are written, for example whether an optional one is
        // skipped.
        InitReportDto.`write$Self`(value, output, desc)
        output.endStructure(desc)
    }
}
