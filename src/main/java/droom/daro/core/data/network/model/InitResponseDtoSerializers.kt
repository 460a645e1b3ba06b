/*
 * Reads and writes the init response with one hand-written serializer per type, each keeping its
 * descriptor keys, child serializers and decode loop in the same index order.
 * InitResponseDtoSerializer nests a nullable list of units through AdUnitDtoSerializer and a
 * nullable config through SdkConfigDtoSerializer, which in turn nests
 * MediationWeightsDtoSerializer. AdUnitDto's companion hands out AdUnitDtoSerializer. Each decode
 * loop starts every field at its default, overwrites it as keys arrive, and throws
 * UnknownFieldException for an index beyond the descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package droom.daro.core.data.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializers for the init response and its parts. An element is optional where its property has a
 * default: a key that is absent keeps that default.
 */
private fun descriptorOf(name: String, serializer: GeneratedSerializer<*>, vararg keys: Pair<String, Boolean>): SerialDescriptor =
    PluginGeneratedSerialDescriptor("droom.daro.core.data.network.model.$name", serializer, keys.size).apply {
        // Each pair is a key and whether it may be absent. Pair order sets the element index that
        // the when branches in the decode loops switch on.
        keys.forEach { (key, optional) -> addElement(key, optional) }
    }

/**
 * Nullable forms of the primitives, reported by childSerializers for elements that may hold null.
 */
private val NullableInt = Int.serializer().nullable
private val NullableString = String.serializer().nullable
private val NullableDouble = Double.serializer().nullable

/**
 * Every key of the response is optional, so an empty object decodes to no units, an empty platform
 * name, a fee rate of 0.2 and no config.
 */
object InitResponseDtoSerializer : GeneratedSerializer<InitResponseDto> {
    override val descriptor: SerialDescriptor = descriptorOf(
        "InitResponseDto", this, "adUnits" to true, "mediationPlatform" to true, "feeRate" to true, "sdkConfig" to true
    )

    /**
     * Positions 1 and 2 list non-null serializers because those fields fall back to defaults
     * rather than to null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ListSerializer(AdUnitDtoSerializer).nullable, String.serializer(), Float.serializer(), SdkConfigDtoSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): InitResponseDto {
        val input = decoder.beginStructure(descriptor)
        var adUnits: List<AdUnitDto>? = null
        var mediationPlatform = ""
        // Kept unless the response sends feeRate; for example, {"mediationPlatform":"x"} decodes
        // with feeRate 0.2 and adUnits null.
        var feeRate = 0.2f
        var sdkConfig: SdkConfigDto? = null
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                // The current value is passed as the previous one, as the library's decode call
                // takes it; an explicit JSON null sets the field to null, the same as leaving the
                // key out.
                0 -> adUnits = input.decodeNullableSerializableElement(descriptor, 0, ListSerializer(AdUnitDtoSerializer), adUnits)
                1 -> mediationPlatform = input.decodeStringElement(descriptor, 1)
                2 -> feeRate = input.decodeFloatElement(descriptor, 2)
                3 -> sdkConfig = input.decodeNullableSerializableElement(descriptor, 3, SdkConfigDtoSerializer, sdkConfig)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return InitResponseDto(adUnits, mediationPlatform, feeRate, sdkConfig)
    }

    /**
     * Writes all four elements in descriptor order, with no check that skips default values.
     */
    override fun serialize(encoder: Encoder, value: InitResponseDto) {
        val output = encoder.beginStructure(descriptor)
        output.encodeNullableSerializableElement(descriptor, 0, ListSerializer(AdUnitDtoSerializer), value.adUnits)
        output.encodeStringElement(descriptor, 1, value.mediationPlatform)
        output.encodeFloatElement(descriptor, 2, value.feeRate)
        output.encodeNullableSerializableElement(descriptor, 3, SdkConfigDtoSerializer, value.sdkConfig)
        output.endStructure(descriptor)
    }
}

/**
 * Both ids are required; sdkKey, refreshInterval and type fall back to null when absent.
 */
object AdUnitDtoSerializer : GeneratedSerializer<AdUnitDto> {
    override val descriptor: SerialDescriptor = descriptorOf(
        "AdUnitDto", this, "daroAdUnitId" to false, "sdkKey" to true, "mediationAdUnitId" to false,
        "refreshInterval" to true, "type" to true
    )

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), NullableString, String.serializer(), NullableInt, NullableString)

    override fun deserialize(decoder: Decoder): AdUnitDto {
        val input = decoder.beginStructure(descriptor)
        // The ids start as null only so that absence can be detected after the loop, which then
        // passes them on as non-null arguments.
        var daroAdUnitId: String? = null
        var sdkKey: String? = null
        var mediationAdUnitId: String? = null
        var refreshInterval: Int? = null
        var type: String? = null
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> daroAdUnitId = input.decodeStringElement(descriptor, 0)
                // Optional fields decode through the nullable path, so an explicit JSON null gives
                // null just as a missing key does.
                1 -> sdkKey = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), sdkKey)
                2 -> mediationAdUnitId = input.decodeStringElement(descriptor, 2)
                3 -> refreshInterval = input.decodeNullableSerializableElement(descriptor, 3, Int.serializer(), refreshInterval)
                4 -> type = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), type)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The two ids have no default, so a unit without either is malformed.
        if (daroAdUnitId == null) throw MissingFieldException("daroAdUnitId", descriptor.serialName)
        // daroAdUnitId is checked first, so a unit missing both ids reports daroAdUnitId.
        if (mediationAdUnitId == null) throw MissingFieldException("mediationAdUnitId", descriptor.serialName)
        return AdUnitDto(daroAdUnitId, sdkKey, mediationAdUnitId, refreshInterval, type)
    }

    /**
     * Writes the five elements in descriptor order; the ids use the plain string encoder, and the
     * three optional fields use the nullable path.
     */
    override fun serialize(encoder: Encoder, value: AdUnitDto) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.daroAdUnitId)
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.sdkKey)
        output.encodeStringElement(descriptor, 2, value.mediationAdUnitId)
        output.encodeNullableSerializableElement(descriptor, 3, Int.serializer(), value.refreshInterval)
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.type)
        output.endStructure(descriptor)
    }
}

/**
 * One optional element, so an empty object decodes to SdkConfigDto(null).
 */
object SdkConfigDtoSerializer : GeneratedSerializer<SdkConfigDto> {
    override val descriptor: SerialDescriptor = descriptorOf("SdkConfigDto", this, "mediationWeights" to true)

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(MediationWeightsDtoSerializer.nullable)

    override fun deserialize(decoder: Decoder): SdkConfigDto {
        val input = decoder.beginStructure(descriptor)
        var mediationWeights: MediationWeightsDto? = null
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> mediationWeights =
                    input.decodeNullableSerializableElement(descriptor, 0, MediationWeightsDtoSerializer, mediationWeights)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return SdkConfigDto(mediationWeights)
    }

    override fun serialize(encoder: Encoder, value: SdkConfigDto) {
        val output = encoder.beginStructure(descriptor)
        output.encodeNullableSerializableElement(descriptor, 0, MediationWeightsDtoSerializer, value.mediationWeights)
        output.endStructure(descriptor)
    }
}

/**
 * Two optional nullable Doubles; each key left out stays null. For example, {"daro":0.5} gives
 * daro 0.5 and darom null.
 */
object MediationWeightsDtoSerializer : GeneratedSerializer<MediationWeightsDto> {
    override val descriptor: SerialDescriptor = descriptorOf("MediationWeightsDto", this, "daro" to true, "darom" to true)

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(NullableDouble, NullableDouble)

    override fun deserialize(decoder: Decoder): MediationWeightsDto {
        val input = decoder.beginStructure(descriptor)
        var daro: Double? = null
        var darom: Double? = null
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> daro = input.decodeNullableSerializableElement(descriptor, 0, Double.serializer(), daro)
                1 -> darom = input.decodeNullableSerializableElement(descriptor, 1, Double.serializer(), darom)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return MediationWeightsDto(daro, darom)
    }

    override fun serialize(encoder: Encoder, value: MediationWeightsDto) {
        val output = encoder.beginStructure(descriptor)
        output.encodeNullableSerializableElement(descriptor, 0, Double.serializer(), value.daro)
        output.encodeNullableSerializableElement(descriptor, 1, Double.serializer(), value.darom)
        output.endStructure(descriptor)
    }
}
