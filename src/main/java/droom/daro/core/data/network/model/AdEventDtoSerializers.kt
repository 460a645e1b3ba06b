/*
 * Serializes the event log's records by hand, using the library's internal descriptor classes,
 * which the file-level suppressions and opt-in make reachable. EventDtoSerializer holds a list of
 * Elements, builds the descriptor from their keys, and decodes or encodes values by element index,
 * so each subclass only maps a positional value list to its model and back. The seven payload
 * serializers feed the sealed EventPayloadDtoSerializer, which AdEventDtoSerializer nests under
 * "payload". AdEventsDtoSerializer then wraps a list of events with the device block, country and
 * SDK version as one upload batch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package droom.daro.core.data.network.model

import droom.daro.core.data.network.model.EventPayloadDto.AdRequestEvent
import droom.daro.core.data.network.model.EventPayloadDto.AdResponse
import droom.daro.core.data.network.model.EventPayloadDto.AdResponseError
import droom.daro.core.data.network.model.EventPayloadDto.AdRevenueEvent
import droom.daro.core.data.network.model.EventPayloadDto.ClickEvent
import droom.daro.core.data.network.model.EventPayloadDto.ClientLogEvent
import droom.daro.core.data.network.model.EventPayloadDto.ImpressionEvent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SealedClassSerializer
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
 * Serializers for the event log's models: each event is stored as JSON, read back and uploaded in
 * batches. An element is optional where its property has a default: a key that is absent keeps it.
 */
internal class Element(val key: String, val serializer: KSerializer<*>, val optional: Boolean = false, val default: Any? = null)

/**
 * Element order is the wire index. Element i is descriptor index i, childSerializers()[i],
 * values[i] in create and the i-th entry of valuesOf, so all four must agree whenever an element
 * is added, removed or moved.
 */
internal abstract class EventDtoSerializer<T>(name: String, private vararg val elements: Element) : GeneratedSerializer<T> {
    /**
     * Each key is registered with its optional flag, so the descriptor tells the decoder which
     * keys may be absent.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(name, this, elements.size).apply {
        elements.forEach { addElement(it.key, it.optional) }
    }

    override fun childSerializers(): Array<KSerializer<*>> = Array(elements.size) { elements[it].serializer }

    /** The model from its elements' values, in declaration order. */
    abstract fun create(values: List<Any?>): T

    /**
     * Must return exactly one value per element, in element order. serialize pairs the i-th value
     * with elements[i], so a longer list fails on that lookup and a shorter one leaves the
     * trailing elements unwritten.
     */
    abstract fun valuesOf(value: T): List<Any?>

    override fun deserialize(decoder: Decoder): T {
        val input = decoder.beginStructure(descriptor)
        // Slots start at each element's default, which is null unless one is given, so an optional
        // key that is absent keeps it; for example, a stored event without sessionId decodes with
        // an empty string.
        val values = Array(elements.size) { elements[it].default }
        // Records which indices arrived, because a null default cannot tell an absent key from an
        // explicit null.
        val read = BooleanArray(elements.size)
        while (true) {
            // Reads keys until DECODE_DONE. An index outside the element range raises
            // UnknownFieldException. If the decoder yields the same index twice, the later value
            // overwrites the earlier one.
            val index = input.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            if (index !in elements.indices) throw UnknownFieldException(index)
            // The unchecked cast lets one loop decode every element with its own serializer,
            // nullable ones included.
            values[index] = input.decodeSerializableElement(descriptor, index, elements[index].serializer as KSerializer<Any?>)
            read[index] = true
        }
        input.endStructure(descriptor)
        // The required check runs after endStructure and before create, so each non-nullable cast
        // in create sees a decoded value. The first missing required key in element order is the
        // one reported.
        elements.forEachIndexed { index, element ->
            if (!read[index] && !element.optional) throw MissingFieldException(element.key, descriptor.serialName)
        }
        return create(values.asList())
    }

    override fun serialize(encoder: Encoder, value: T) {
        val output = encoder.beginStructure(descriptor)
        // Writes every element in valuesOf order, nulls and defaults included, with no check that
        // skips defaults.
        valuesOf(value).forEachIndexed { index, element ->
            output.encodeNullableSerializableElement(descriptor, index, elements[index].serializer as KSerializer<Any>, element)
        }
        output.endStructure(descriptor)
    }
}

/**
 * Shared serializers for required and nullable text elements.
 */
private val Text = String.serializer()
private val NullableText = String.serializer().nullable
/**
 * Package prefix for the serial names of the top-level records; the payload subtypes use short
 * names such as ad_request instead.
 */
private const val MODEL = "droom.daro.core.data.network.model"

/**
 * A payload's serial name, ad_request here, is the discriminator value the sealed serializer
 * writes alongside the payload and matches on read to pick this serializer.
 */
private object AdRequestEventSerializer : EventDtoSerializer<AdRequestEvent>(
    "ad_request", Element("adUnitId", Text), Element("adFormat", Text), Element("mediationPlatform", Text)
) {
    override fun create(values: List<Any?>) = AdRequestEvent(values[0] as String, values[1] as String, values[2] as String)
    override fun valuesOf(value: AdRequestEvent) = listOf(value.adUnitId, value.adFormat, value.mediationPlatform)
}

private object AdResponseSerializer : EventDtoSerializer<AdResponse>(
    "ad_response", Element("adUnitId", Text), Element("adFormat", Text), Element("adNetwork", Text),
    Element("latency", Int.serializer()), Element("mediationPlatform", Text)
) {
    override fun create(values: List<Any?>) =
        AdResponse(values[0] as String, values[1] as String, values[2] as String, values[3] as Int, values[4] as String)
    override fun valuesOf(value: AdResponse) =
        listOf(value.adUnitId, value.adFormat, value.adNetwork, value.latency, value.mediationPlatform)
}

/**
 * All seven elements are required. latency and code decode as Int, so a JSON number outside the
 * Int range fails the decode.
 */
private object AdResponseErrorSerializer : EventDtoSerializer<AdResponseError>(
    "ad_response_error", Element("adUnitId", Text), Element("adFormat", Text), Element("adNetwork", Text),
    Element("latency", Int.serializer()), Element("code", Int.serializer()), Element("message", Text),
    Element("mediationPlatform", Text)
) {
    override fun create(values: List<Any?>) = AdResponseError(
        values[0] as String, values[1] as String, values[2] as String, values[3] as Int, values[4] as Int,
        values[5] as String, values[6] as String
    )
    override fun valuesOf(value: AdResponseError) = listOf(
        value.adUnitId, value.adFormat, value.adNetwork, value.latency, value.code, value.message, value.mediationPlatform
    )
}

private object ImpressionEventSerializer : EventDtoSerializer<ImpressionEvent>(
    "ad_impression", Element("adUnitId", Text), Element("adFormat", Text), Element("adNetwork", Text),
    Element("mediationPlatform", Text)
) {
    override fun create(values: List<Any?>) =
        ImpressionEvent(values[0] as String, values[1] as String, values[2] as String, values[3] as String)
    override fun valuesOf(value: ImpressionEvent) = listOf(value.adUnitId, value.adFormat, value.adNetwork, value.mediationPlatform)
}

private object ClickEventSerializer : EventDtoSerializer<ClickEvent>(
    "ad_click", Element("adUnitId", Text), Element("adFormat", Text), Element("adNetwork", Text),
    Element("mediationPlatform", Text)
) {
    override fun create(values: List<Any?>) =
        ClickEvent(values[0] as String, values[1] as String, values[2] as String, values[3] as String)
    override fun valuesOf(value: ClickEvent) = listOf(value.adUnitId, value.adFormat, value.adNetwork, value.mediationPlatform)
}

/**
 * Nine required elements. commissionRate decodes as Float and both revenue amounts as Long, and
 * create casts them by position, so the constructor's parameter order must match this list.
 */
private object AdRevenueEventSerializer : EventDtoSerializer<AdRevenueEvent>(
    "ad_revenue", Element("adUnitId", Text), Element("adFormat", Text), Element("adNetwork", Text),
    Element("currency", Text), Element("commissionRate", Float.serializer()), Element("rawRevenueMicros", Long.serializer()),
    Element("netRevenueMicros", Long.serializer()), Element("mediationPlatform", Text), Element("precision", Int.serializer())
) {
    override fun create(values: List<Any?>) = AdRevenueEvent(
        values[0] as String, values[1] as String, values[2] as String, values[3] as String, values[4] as Float,
        values[5] as Long, values[6] as Long, values[7] as String, values[8] as Int
    )
    override fun valuesOf(value: AdRevenueEvent) = listOf(
        value.adUnitId, value.adFormat, value.adNetwork, value.currency, value.commissionRate, value.rawRevenueMicros,
        value.netRevenueMicros, value.mediationPlatform, value.precision
    )
}

/**
 * Only type, message and payload may be absent, each then null; eventName and mediationPlatform
 * are required.
 */
private object ClientLogEventSerializer : EventDtoSerializer<ClientLogEvent>(
    "client_log", Element("eventName", Text), Element("type", NullableText, true), Element("message", NullableText, true),
    Element("payload", NullableText, true), Element("mediationPlatform", Text)
) {
    override fun create(values: List<Any?>) = ClientLogEvent(
        values[0] as String, values[1] as String?, values[2] as String?, values[3] as String?, values[4] as String
    )
    /**
     * The JSON key eventName carries the clientEventName property, so renaming either side alone
     * changes the stored format.
     */
    override fun valuesOf(value: ClientLogEvent) =
        listOf(value.clientEventName, value.type, value.message, value.payload, value.mediationPlatform)
}

/** The payload with its subtype's serial name as the class discriminator. */
internal val EventPayloadDtoSerializer: KSerializer<EventPayloadDto> = SealedClassSerializer(
    "$MODEL.EventPayloadDto", EventPayloadDto::class,
    arrayOf(
        AdRequestEvent::class, AdResponse::class, AdResponseError::class, AdRevenueEvent::class, ClickEvent::class,
        ClientLogEvent::class, ImpressionEvent::class
    ),
    arrayOf(
        AdRequestEventSerializer, AdResponseSerializer, AdResponseErrorSerializer, AdRevenueEventSerializer,
        ClickEventSerializer, ClientLogEventSerializer, ImpressionEventSerializer
    )
)

/**
 * sessionId is the only optional element here and falls back to an empty string. createdAt,
 * eventId, eventType and a payload of one of the seven subtypes are required.
 */
internal object AdEventDtoSerializer : EventDtoSerializer<AdEventDto>(
    "$MODEL.AdEventDto", Element("createdAt", Long.serializer()), Element("eventId", Text), Element("eventType", Text),
    Element("payload", EventPayloadDtoSerializer), Element("sessionId", Text, true, "")
) {
    // The payload arrives already built by the sealed serializer, so create only casts it.
    override fun create(values: List<Any?>) = AdEventDto(
        values[0] as Long, values[1] as String, values[2] as String, values[3] as EventPayloadDto, values[4] as String
    )
    override fun valuesOf(value: AdEventDto) =
        listOf(value.createdAt, value.eventId, value.eventType, value.payload, value.sessionId)
}

/**
 * os may be absent and then decodes as "android"; adId, deviceId and osVersion are required.
 */
private object DeviceDtoSerializer : EventDtoSerializer<DeviceDto>(
    "$MODEL.DeviceDto", Element("adId", Text), Element("deviceId", Text), Element("os", Text, true, "android"),
    Element("osVersion", Text)
) {
    override fun create(values: List<Any?>) =
        DeviceDto(values[0] as String, values[1] as String, values[2] as String, values[3] as String)
    override fun valuesOf(value: DeviceDto) = listOf(value.adId, value.deviceId, value.os, value.osVersion)
}

/**
 * The upload batch: each event goes through AdEventDtoSerializer, and all four elements are
 * required.
 */
internal object AdEventsDtoSerializer : EventDtoSerializer<AdEventsDto>(
    "$MODEL.AdEventsDto", Element("events", ListSerializer(AdEventDtoSerializer)), Element("device", DeviceDtoSerializer),
    Element("country", Text), Element("sdkVersion", Text)
) {
    /**
     * The cast of the events list is unchecked, which the file-level UNCHECKED_CAST suppression
     * allows.
     */
    override fun create(values: List<Any?>) =
        AdEventsDto(values[0] as List<AdEventDto>, values[1] as DeviceDto, values[2] as String, values[3] as String)
    override fun valuesOf(value: AdEventsDto) = listOf(value.events, value.device, value.country, value.sdkVersion)
}
