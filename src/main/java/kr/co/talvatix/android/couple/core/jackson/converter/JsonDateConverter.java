package kr.co.talvatix.android.couple.core.jackson.converter;

/**
 * Interface for json business logic conversions between json and java represents.
 *
 * @param <JsonType> type in json object
 * @param <DeserializedType> type in deserialized java object
 */
public interface JsonDateConverter<JsonType, DeserializedType> {
    /**
     * Implementations shown here return null for null input.
     */
    DeserializedType deserialize(JsonType jsonType);
    JsonType serialize(DeserializedType deserializedType);
    /**
     * Reported JSON-side class, String or Long in the implementations shown.
     */
    Class<?> getJsonType();
}
