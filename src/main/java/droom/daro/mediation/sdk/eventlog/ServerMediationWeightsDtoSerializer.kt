/*
 * Converts ServerMediationWeightsDto to and from kotlinx.serialization formats under the names
 * daro and darom, both optional nullable doubles. Deserialization gathers the two values into
 * locals along with a seen mask, then builds the DTO through its mask-taking constructor.
 * Serialization wraps the DTO's own write$Self in begin and end structure calls, and the
 * file-level suppressions allow access to those members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package droom.daro.mediation.sdk.eventlog

import droom.daro.core.event.ServerMediationWeightsDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ServerMediationWeightsDtoSerializer : GeneratedSerializer<ServerMediationWeightsDto> {
    /**
     * Element 0 is daro and element 1 is darom. These are the indices that decodeElementIndex
     * returns and that the when branches below match.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("droom.daro.core.event.ServerMediationWeightsDto", this, 2).apply {
        addElement("daro", true)
        addElement("darom", true)
    }    
    
    override fun childSerializers(): Array<KSerializer<*>> {
        // Supplies one nullable double per element in descriptor order, so an explicit null in the
        // input is accepted for either weight.
        return arrayOf<KSerializer<*>>(DoubleSerializer.nullable, DoubleSerializer.nullable)
    }
       
    override fun deserialize(decoder: Decoder): ServerMediationWeightsDto {        
        val compositeDecoder = decoder.beginStructure(descriptor)
        // One bit per element that was read, passed on to the DTO constructor
        var seenMask = 0
        var daroWeight:Double? = null
        var daromWeight:Double? = null
        // Sequential formats deliver both elements in order, so each is read exactly once and the
        // mask ends at 3.
        if (compositeDecoder.decodeSequentially()) {
            daroWeight = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer, null)
            seenMask = seenMask or 1
            daromWeight = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer, null)
            seenMask = seenMask or 2
        } else {
            var reading = true
            while (reading) {
                // Keyed formats report elements in any order. An index of -1 ends the loop, and
                // any index other than 0 or 1 throws UnknownFieldException.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> reading = false
                    0 -> {
                        // The earlier daroWeight goes in as the previous value, so a repeated daro
                        // key is decoded with what was read before.
                        daroWeight = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer, daroWeight)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        daromWeight = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer, daromWeight)
                        seenMask = seenMask or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }            
        }
        // Closes the object before the DTO is built; skipping this would leave the decoder
        // positioned inside the structure.
        compositeDecoder.endStructure(descriptor)
        // Example: input holding only darom = 0.5 leaves daroWeight null and seenMask at 2.
        return ServerMediationWeightsDto(seenMask, daroWeight, daromWeight, null)
    }
       
    
    override fun serialize(encoder: Encoder, value: ServerMediationWeightsDto) {        
        // Opens the structure for write$Self to fill, then closes it on the next line; the
        // descriptor passed in must be this one so the element indices match.
        val compositeEncoder = encoder.beginStructure(descriptor)
        ServerMediationWeightsDto.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }   
}
