/*
 * Converts a CNotificationOccurrenceExtension to and from a JSON object with a date key and a
 * millis key. parse checks that the parser sits on an object, then loops over its fields.
 * parseField turns each known value into a date-time type through one of two shared converter
 * instances. serialize gives both values back to the same converters together with their key
 * names.
 */
package kr.co.talvatix.android.couple.between.api.model.notification;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import kr.co.talvatix.android.couple.core.json.converter.ISO8601LocalDateConverter;
import kr.co.talvatix.android.couple.core.json.converter.MillisZonedDateTimeConverter;

public final class CNotificationOccurrenceExtension$$JsonObjectMapper extends JsonMapper<CNotificationOccurrenceExtension> {
    /**
     * One instance of each converter is created when the class loads, and parse and serialize
     * share it.
     */
    protected static final MillisZonedDateTimeConverter millisZonedDateTimeConverter = new MillisZonedDateTimeConverter();
protected static final ISO8601LocalDateConverter iso8601LocalDateConverter = new ISO8601LocalDateConverter();

    @Override
    public CNotificationOccurrenceExtension parse(JsonParser jsonParser) throws IOException
    {
        CNotificationOccurrenceExtension instance = new CNotificationOccurrenceExtension();
        // A fresh parser has no current token yet, so it is advanced once. A parser already on the
        // value is left in place.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value, such as a JSON null, yields null after any array or object children
        // are skipped.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips the value of an unknown key if it is an object or array, so its end token is
            // not read as the end of this object.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CNotificationOccurrenceExtension instance, String fieldName, JsonParser jsonParser) throws IOException
    {
        // Only date and millis are read, and any other key is ignored here and skipped by parse.
        if ("date".equals(fieldName)) {
            instance.setDate(iso8601LocalDateConverter.parse(jsonParser));
        } else if ("millis".equals(fieldName)) {
            instance.setMillis(millisZonedDateTimeConverter.parse(jsonParser));
        }
    }

    @Override
    public void serialize(CNotificationOccurrenceExtension object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException
    {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        
        // Neither value is checked for null here. Both are passed with true so the converter
        // writes the key, and what a null produces is left to the converter.
        iso8601LocalDateConverter.serialize(object.getDate(), "date", true, jsonGenerator);
        millisZonedDateTimeConverter.serialize(object.getMillis(), "millis", true, jsonGenerator);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
