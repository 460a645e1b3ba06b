/*
 * Converts a CNotificationExtensions to and from a JSON object that holds up to four nested
 * objects, keyed anniversary, comment, event and occurrence. parse walks the object's fields and
 * passes each one to parseField, which hands the value to the matching nested mapper held in a
 * static field. serialize writes each non-null part through the same mappers. An absent or null
 * part therefore stays null after a round trip.
 */
package kr.co.talvatix.android.couple.between.api.model.notification;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CNotificationExtensions$$JsonObjectMapper extends JsonMapper<CNotificationExtensions> {
    /**
     * Each nested mapper is looked up once, when the class loads, and parseField and serialize
     * share it for every call.
     */
    private static final JsonMapper<CNotificationAnniversaryExtension> anniversaryExtensionMapper = LoganSquare.mapperFor(CNotificationAnniversaryExtension.class);
    private static final JsonMapper<CNotificationCommentExtension> commentExtensionMapper = LoganSquare.mapperFor(CNotificationCommentExtension.class);
    private static final JsonMapper<CNotificationEventExtension> eventExtensionMapper = LoganSquare.mapperFor(CNotificationEventExtension.class);
    private static final JsonMapper<CNotificationOccurrenceExtension> occurrenceExtensionMapper = LoganSquare.mapperFor(CNotificationOccurrenceExtension.class);

    @Override
    public CNotificationExtensions parse(JsonParser jsonParser) throws IOException
    {
        CNotificationExtensions instance = new CNotificationExtensions();
        // A fresh parser has no current token yet, so one step moves it onto the first token. A
        // parser already on the value, as when an enclosing mapper calls this, is left where it
        // is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any value that is not an object, such as a JSON null or an array, yields null.
        // skipChildren steps over an array so the caller's parser stays in line.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass starts on a field name, moves onto its value and lets parseField consume it.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // parseField leaves unknown keys unread, so an object or array value is skipped to its
            // end here; otherwise its closing brace would be taken for the outer END_OBJECT. After
            // a nested mapper has read a known key, the parser already sits on an end token and
            // this does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CNotificationExtensions instance, String fieldName, JsonParser jsonParser) throws IOException
    {
        // Keys not tested here are ignored. A JSON null reaches the sub-mapper, which returns
        // null, so the setter clears that part.
        if ("anniversary".equals(fieldName)) {
            instance.setAnniversary(anniversaryExtensionMapper.parse(jsonParser));
        } else if ("comment".equals(fieldName)) {
            instance.setComment(commentExtensionMapper.parse(jsonParser));
        } else if ("event".equals(fieldName)) {
            instance.setEvent(eventExtensionMapper.parse(jsonParser));
        } else if ("occurrence".equals(fieldName)) {
            instance.setOccurrence(occurrenceExtensionMapper.parse(jsonParser));
        }
    }

    @Override
    public void serialize(CNotificationExtensions object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException
    {
        // With writeStartAndEnd false, only the fields are written, into an object the caller has
        // already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        
        if (object.getAnniversary() != null) {
            jsonGenerator.writeFieldName("anniversary");
            anniversaryExtensionMapper.serialize(object.getAnniversary(), jsonGenerator, true);
        }

        if (object.getComment() != null) {
            jsonGenerator.writeFieldName("comment");
            commentExtensionMapper.serialize(object.getComment(), jsonGenerator, true);
        }

        if (object.getEvent() != null) {
            jsonGenerator.writeFieldName("event");
            eventExtensionMapper.serialize(object.getEvent(), jsonGenerator, true);
        }

        if (object.getOccurrence() != null) {
            jsonGenerator.writeFieldName("occurrence");
            occurrenceExtensionMapper.serialize(object.getOccurrence(), jsonGenerator, true);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
