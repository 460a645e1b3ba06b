/*
 * Converts ServerInitResultDto to and from any kotlinx.serialization format by hand, under the
 * names status_code, server_response, server_message, error_message and elapsed. The descriptor
 * fixes each element's index, and childSerializers lists its serializers in that same order.
 * Deserialize reads elements into locals, then builds the DTO through a constructor that also
 * takes a bit mask of the elements seen. Serialize hands the work to the DTO's own write$Self, and
 * the file-level suppressions let this code reach those members of the DTO.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package droom.daro.mediation.sdk.eventlog

import droom.daro.core.event.ServerInitResponseDto
import droom.daro.core.event.ServerInitResultDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ServerInitResultDtoSerializer : GeneratedSerializer<ServerInitResultDto> {
    /**
     * Indices 0 to 4 follow the addElement order below. Each element is marked optional, so input
     * may leave any of them out.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("droom.daro.core.event.ServerInitResultDto", this, 5).apply {
        addElement("status_code", true)
        addElement("server_response", true)
        addElement("server_message", true)
        addElement("error_message", true)
        addElement("elapsed", true)
    }    
    
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only elapsed is non-null; the other four use nullable wrappers, matching the reads in
        // deserialize. Reordering this array without reordering the descriptor would pair a field
        // with the wrong serializer.
        return arrayOf<KSerializer<*>>(IntSerializer.nullable, ServerInitResponseSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, LongSerializer)
    }
       
    override fun deserialize(decoder: Decoder): ServerInitResultDto {        
        val compositeDecoder = decoder.beginStructure(descriptor)
        // One bit per element that was read, passed on to the DTO constructor
        var seenMask = 0
        // Locals start at null, and elapsed at 0L, so an element missing from the input keeps that
        // starting value here.
        var statusCode:Int? = null
        var serverResponse:ServerInitResponseDto? = null
        var serverMessage:String? = null
        var errorMessage:String? = null
        var elapsed:Long = 0L
        // Taken when the format promises every element in index order, so each element is read
        // once without asking for indices. The previous value passed is null because nothing has
        // been read yet.
        if (compositeDecoder.decodeSequentially()) {
            statusCode = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, IntSerializer, null)
            seenMask = seenMask or 1
            serverResponse = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, ServerInitResponseSerializer, null)
            seenMask = seenMask or 2
            serverMessage = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
            seenMask = seenMask or 4
            errorMessage = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
            seenMask = seenMask or 8
            elapsed = compositeDecoder.decodeLongElement(descriptor, 4)
            seenMask = seenMask or 16
        } else {
            var reading = true
            while (reading) {
                // Otherwise the format names the next element in any order until it returns -1
                // (done). Any index outside 0 to 4 falls to the else branch and throws
                // UnknownFieldException.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> reading = false
                    0 -> {
                        // Passing the current value as previous hands the decoder what an earlier
                        // occurrence of the same key produced; setting the bit again changes
                        // nothing.
                        statusCode = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, IntSerializer, statusCode)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        serverResponse = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, ServerInitResponseSerializer, serverResponse)
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        serverMessage = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, serverMessage)
                        seenMask = seenMask or 4
                    }
                    3 -> {
                        errorMessage = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, errorMessage)
                        seenMask = seenMask or 8
                    }
                    4 -> {
                        elapsed = compositeDecoder.decodeLongElement(descriptor, 4)
                        seenMask = seenMask or 16
                    }
                    else -> throw UnknownFieldException(index)
                }
            }            
        }
        // endStructure must follow the last read so the decoder can close the object before the
        // DTO is built.
        compositeDecoder.endStructure(descriptor)
        // Example: input holding only status_code and elapsed gives seenMask 1 or 16 = 17, with
        // serverResponse, serverMessage and errorMessage left null.
        return ServerInitResultDto(seenMask, statusCode, serverResponse, serverMessage, errorMessage, elapsed, null)
    }
       
    
    override fun serialize(encoder: Encoder, value: ServerInitResultDto) {        
        val compositeEncoder = encoder.beginStructure(descriptor)
        // write$Self decides what to emit for each element; this method only opens and closes the
        // structure around it.
        ServerInitResultDto.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }   
}
