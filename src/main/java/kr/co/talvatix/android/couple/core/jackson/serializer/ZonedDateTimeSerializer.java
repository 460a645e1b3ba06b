/*
 * Serializes ZonedDateTime values through a per-property JsonDateConverter chosen by the
 * JsonZonedDateTimeProperty annotation. Jackson first builds the unconfigured instance with the
 * public no-argument constructor. It then calls createContextual for each annotated property,
 * which instantiates the annotation's converter class and returns a configured instance. serialize
 * asks the converter for a String or a Long, following its declared JSON type, and writes the
 * result as a JSON string or number. ZonedDateTimeDeserializer reads the same forms back with the
 * same converter.
 */
package kr.co.talvatix.android.couple.core.jackson.serializer;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.ContextualSerializer;

import java.io.IOException;
import java.io.InvalidObjectException;

import kr.co.talvatix.android.couple.core.jackson.JsonZonedDateTimeProperty;
import kr.co.talvatix.android.couple.core.jackson.converter.JsonDateConverter;

import org.threeten.bp.ZonedDateTime;

public class ZonedDateTimeSerializer extends JsonSerializer<ZonedDateTime> implements ContextualSerializer {

    /**
     * Null only on the unconfigured instance; when set through the checking constructor, its JSON
     * type is String.class or Long.class.
     */
    private final JsonDateConverter<?, ZonedDateTime> converter;

    public ZonedDateTimeSerializer() {
        converter = null;
    }

    /**
     * Private, so configured instances come only from createContextual. It rejects a null
     * converter, then any converter whose getJsonType is neither String.class nor Long.class.
     */
    private ZonedDateTimeSerializer(JsonDateConverter<?, ZonedDateTime> converter) {
        if (converter == null) {
            throw new IllegalArgumentException("converter must not be null");
        }
        this.converter = converter;
        if (Long.class != converter.getJsonType() && String.class != converter.getJsonType()) {
            throw new IllegalArgumentException("converter.getJsonType must be String.class or Long.class");
        }
    }

    /**
     * The annotation's converter class needs an accessible no-argument constructor; a missing
     * annotation ends in the exception below, and an instantiation failure is rethrown with its cause.
     */
    @Override
    public JsonSerializer<?> createContextual(SerializerProvider prov, BeanProperty property) throws JsonMappingException {
        JsonZonedDateTimeProperty annotation = property.getAnnotation(JsonZonedDateTimeProperty.class);
        if (annotation != null) {
            try {
                JsonDateConverter<?, ZonedDateTime> converter = annotation.value().newInstance();
                return new ZonedDateTimeSerializer(converter);
            } catch (Exception e) {
                throw new IllegalArgumentException("cannot create converter " + annotation.value(), e);
            }
        }
        throw new IllegalArgumentException("dateFormat must not be null.");
    }

    @Override
    public void serialize(ZonedDateTime value, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonProcessingException {
        // Only the no-argument instance lacks a converter, and Jackson replaces it through
        // createContextual before values are written.
        if (converter == null) {
            throw new IllegalArgumentException("unreachable code.");
        }
        // The casts below are unchecked, so the branch must follow getJsonType. A String
        // converter's result is written with writeString, and a Long converter's result is written
        // with writeNumber.
        if (String.class == converter.getJsonType()) {
            JsonDateConverter<String, ZonedDateTime> strConverter = (JsonDateConverter<String, ZonedDateTime>) converter;
            String converted = strConverter.serialize(value);
            // When the converter returns null, nothing is written for this value.
            if (converted != null) {
                jgen.writeString(converted);
            }
        } else if (Long.class == converter.getJsonType()) {
            JsonDateConverter<Long, ZonedDateTime> longConverter = (JsonDateConverter<Long, ZonedDateTime>) converter;
            Long converted = longConverter.serialize(value);
            if (converted != null) {
                jgen.writeNumber(converted);
            }
        } else {
            // InvalidObjectException is an IOException and so fits the throws clause; the
            // constructor check keeps a converter of any other type out.
            throw new InvalidObjectException("unreachable code.");
        }
    }

}
