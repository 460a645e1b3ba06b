/*
 * Lets Gson serialize and deserialize EventPayloadDto polymorphically using a "type" discriminator
 * string. On write, Gson's own adapter for the concrete subclass turns the value into a JSON tree,
 * and a matching "type" property is then added. On read, the whole object is parsed, "type" picks
 * the subclass, and the same delegate turns the tree into an instance. The five type strings in
 * read and write must stay identical, or written payloads will not read back.
 */
package droom.daro.core.event.model

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.Streams
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import droom.daro.core.data.network.model.EventPayloadDto

internal class EventPayloadDtoTypeAdapterFactory : TypeAdapterFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Returning null tells Gson this factory does not handle the type, so Gson moves on to the
        // next factory. Subclasses also pass this check, so the returned adapter is used as well
        // when a concrete subclass type is requested.
        if (!EventPayloadDto::class.java.isAssignableFrom(type.rawType)) {
            return null
        }

        // getDelegateAdapter skips this factory when looking up the subclass adapter. Plain
        // gson.getAdapter would find this factory again for the subclass and recurse.
        val adRequestAdapter = gson.getDelegateAdapter(this, TypeToken.get(EventPayloadDto.AdRequestEvent::class.java))
        val adResponseAdapter = gson.getDelegateAdapter(this, TypeToken.get(EventPayloadDto.AdResponse::class.java))
        val adResponseErrorAdapter = gson.getDelegateAdapter(this, TypeToken.get(EventPayloadDto.AdResponseError::class.java))
        val impressionAdapter = gson.getDelegateAdapter(this, TypeToken.get(EventPayloadDto.ImpressionEvent::class.java))
        val clickAdapter = gson.getDelegateAdapter(this, TypeToken.get(EventPayloadDto.ClickEvent::class.java))

        return object : TypeAdapter<T>() {
            @Suppress("UNCHECKED_CAST")
            override fun read(reader: JsonReader): T {
                // 1. 일단 JsonObject로 받아서 type 필드 추출
                val jsonElement = JsonParser.parseReader(reader)
                // Throws if the payload is not a JSON object, for example an array or a bare
                // string, before any type check is made.
                val jsonObject = jsonElement.asJsonObject
                val typeElement = jsonObject.get("type")

                if (typeElement == null || typeElement.isJsonNull) {
                    throw IllegalArgumentException("EventPayloadDtoTypeAdapterFactory: 'type' field is missing in payload: $jsonElement")
                }
                // For example, {"type":"ad_click", ...} is routed to clickAdapter. The full tree,
                // including the type field, is handed to the delegate.
                val typeValue = typeElement.asString

                // 2. type에 따라 적절한 서브클래스로 변환
                return when (typeValue) {
                    "ad_request" -> adRequestAdapter.fromJsonTree(jsonElement) as T
                    "ad_response" -> adResponseAdapter.fromJsonTree(jsonElement) as T
                    "ad_response_error" -> adResponseErrorAdapter.fromJsonTree(jsonElement) as T
                    "ad_impression" -> impressionAdapter.fromJsonTree(jsonElement) as T
                    "ad_click" -> clickAdapter.fromJsonTree(jsonElement) as T
                    else -> throw IllegalArgumentException("Unknown type: $typeValue in payload: $jsonElement")
                }
            }

            // A null value matches no branch and reaches the else throw, as does any
            // EventPayloadDto subclass not listed here.
            override fun write(out: JsonWriter, value: T?) {
                // 3. 서브클래스에 type 필드를 명시적으로 추가
                val jsonObject = when (value) {
                    is EventPayloadDto.AdRequestEvent -> {
                        val jo = adRequestAdapter.toJsonTree(value).asJsonObject
                        jo.addProperty("type", "ad_request")
                        jo
                    }

                    is EventPayloadDto.AdResponse -> {
                        val jo = adResponseAdapter.toJsonTree(value).asJsonObject
                        jo.addProperty("type", "ad_response")
                        jo
                    }

                    is EventPayloadDto.AdResponseError -> {
                        val jo = adResponseErrorAdapter.toJsonTree(value).asJsonObject
                        jo.addProperty("type", "ad_response_error")
                        jo
                    }

                    is EventPayloadDto.ImpressionEvent -> {
                        val jo = impressionAdapter.toJsonTree(value).asJsonObject
                        jo.addProperty("type", "ad_impression")
                        jo
                    }

                    is EventPayloadDto.ClickEvent -> {
                        val jo = clickAdapter.toJsonTree(value).asJsonObject
                        jo.addProperty("type", "ad_click")
                        jo
                    }
                    else -> throw IllegalArgumentException("Unknown type: $value")

                }

                // Writes the finished tree, including its type property, to the output stream in
                // one step.
                Streams.write(jsonObject, out)
            }
        }
    }
}
