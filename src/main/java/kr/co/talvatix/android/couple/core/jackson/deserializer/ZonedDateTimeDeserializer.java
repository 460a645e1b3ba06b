/*
 * Deserializes ZonedDateTime values through a per-property JsonDateConverter chosen by the
 * JsonZonedDateTimeProperty annotation. Jackson first builds the unconfigured instance with the
 * public no-argument constructor. It then calls createContextual with the property being bound,
 * which instantiates the annotation's converter class and wraps it in a new, configured instance.
 * deserialize reads the JSON token as a string or as a long, according to the converter's declared
 * JSON type, and the converter builds the ZonedDateTime. ZonedDateTimeSerializer uses the same
 * annotation and converter to write values.
 */
package kr.co.talvatix.android.couple.core.jackson.deserializer;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.deser.ContextualDeserializer;

import java.io.IOException;

import kr.co.talvatix.android.couple.core.jackson.JsonZonedDateTimeProperty;
import kr.co.talvatix.android.couple.core.jackson.converter.JsonDateConverter;

import org.threeten.bp.ZonedDateTime;

public class ZonedDateTimeDeserializer extends JsonDeserializer<ZonedDateTime> implements ContextualDeserializer {

    /**
     * Null only on the unconfigured instance; when set through the checking constructor, its JSON
     * type is String.class or Long.class.
     */
    private final JsonDateConverter<?, ZonedDateTime> converter;

    public ZonedDateTimeDeserializer() {
        converter = null;
    }

    /**
     * Private, so configured instances come only from createContextual. It rejects a null
     * converter, then any converter whose getJsonType is neither String.class nor Long.class.
     */
    private ZonedDateTimeDeserializer(JsonDateConverter<?, ZonedDateTime> converter) {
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
    public JsonDeserializer<?> createContextual(DeserializationContext ctxt, BeanProperty property) throws JsonMappingException {
        JsonZonedDateTimeProperty annotation = property.getAnnotation(JsonZonedDateTimeProperty.class);
        if (annotation != null) {
            try {
                JsonDateConverter<?, ZonedDateTime> converter = annotation.value().newInstance();
                return new ZonedDateTimeDeserializer(converter);
            } catch (Exception e) {
                throw new IllegalArgumentException("cannot create converter " + annotation.value(), e);
            }
        }
        throw new IllegalArgumentException("dateFormat must not be null.");
    }

    @Override
    public ZonedDateTime deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        // Only the no-argument instance lacks a converter, and Jackson replaces it through
        // createContextual before values are read.
        if (converter == null) {
            throw new IllegalArgumentException("unreachable code.");
        }

        final ZonedDateTime date;
        // The casts below are unchecked, so the branch must follow getJsonType. For example, a
        // Long converter gets the token through getLongValue, which needs a numeric token, while a
        // String converter gets the text from getValueAsString.
        if (String.class == converter.getJsonType()) {
            JsonDateConverter<String, ZonedDateTime> strConverter = (JsonDateConverter<String, ZonedDateTime>) converter;
            date = strConverter.deserialize(jp.getValueAsString());
        } else if (Long.class == converter.getJsonType()) {
            JsonDateConverter<Long, ZonedDateTime> longConverter = (JsonDateConverter<Long, ZonedDateTime>) converter;
            date = longConverter.deserialize(jp.getLongValue());
        } else {
            throw new IllegalArgumentException("unreachable code.");
        }

        return date;
    }


}
