/*
 * Decodes an ad-markup field that may arrive either as a JSON string or as nested JSON into a
 * nullable String. A JSON null stays null, a string yields its unquoted content, and an object,
 * array, number or boolean yields its compact JSON text.
 */
package droom.daro.ad.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

internal object AdMarkupRawStringSerializer : KSerializer<String?> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("AdMarkupRawString", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): String? {
        // Works only with kotlinx Json; any other format fails at this cast.
        val jsonDecoder = decoder as JsonDecoder
        val element = jsonDecoder.decodeJsonElement()
        return if (element is JsonNull) {
            null
        } else if (element is JsonPrimitive && element.isString) {
            element.content
        } else {
            element.toString()
        }
    }

    override fun serialize(encoder: Encoder, value: String?) {
        val jsonEncoder = encoder as JsonEncoder
        // Always writes a JSON string or null, so markup decoded from an object such as {"a":1} is
        // written back as the quoted text "{\"a\":1}".
        jsonEncoder.encodeJsonElement(if (value == null) JsonNull else JsonPrimitive(value))
    }
}
