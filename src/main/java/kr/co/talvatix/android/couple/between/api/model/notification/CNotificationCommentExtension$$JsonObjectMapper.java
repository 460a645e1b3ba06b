/*
 * Converts CNotificationCommentExtension to and from JSON with LoganSquare's streaming JsonMapper.
 * parse walks one JSON object and passes each field to parseField, which sends attachment to the
 * CAttachment mapper, reads skeleton as text and builds words into a map of CWord values.
 * serialize writes the same three names back, opening a nested object for the map.
 */
package kr.co.talvatix.android.couple.between.api.model.notification;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import kr.co.talvatix.android.couple.between.api.model.attachment.CAttachment;
import kr.co.talvatix.android.couple.between.api.model.banner.CWord;

public final class CNotificationCommentExtension$$JsonObjectMapper extends JsonMapper<CNotificationCommentExtension> {

    /**
     * Both nested mappers are resolved once when the class loads and shared by all calls.
     */
    private static final JsonMapper<CAttachment> ATTACHMENT_MAPPER = LoganSquare.mapperFor(CAttachment.class);
    private static final JsonMapper<CWord> WORD_MAPPER = LoganSquare.mapperFor(CWord.class);

    @Override
    public CNotificationCommentExtension parse(JsonParser jsonParser) throws IOException {
        CNotificationCommentExtension instance = new CNotificationCommentExtension();
        // A fresh parser is moved onto its first token; a non-object value such as JSON null then
        // yields null.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // skipChildren steps over any object or array value left unread, such as an unknown
            // field, so the loop stays on field names.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CNotificationCommentExtension instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("attachment".equals(fieldName)) {
            instance.setAttachment(ATTACHMENT_MAPPER.parse(jsonParser));
        } else if ("skeleton".equals(fieldName)) {
            instance.setSkeleton(jsonParser.getValueAsString(null));
        } else if ("words".equals(fieldName)) {
            // Only a JSON object becomes a map; null or any other value sets words to null, and an
            // array is then skipped by the skipChildren call in parse.
            if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
                Map<String, CWord> collection = new HashMap<>();
                while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                    // Inside the object, the token here is a field name, so getText gives the map
                    // key and the next token is its value.
                    String key = jsonParser.getText();
                    jsonParser.nextToken();
                    // JSON null entries are kept as keys with null values rather than dropped, so
                    // {"a": null} yields a one-entry map.
                    if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                        collection.put(key, null);
                    } else {
                        // A repeated key overwrites the earlier entry, since HashMap.put keeps the
                        // last value.
                        collection.put(key, WORD_MAPPER.parse(jsonParser));
                    }
                }
                instance.setWords(collection);
            } else {
                instance.setWords(null);
            }
        }
    }

    @Override
    public void serialize(CNotificationCommentExtension object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
		if (object.getAttachment() != null) {
            jsonGenerator.writeFieldName("attachment");
            ATTACHMENT_MAPPER.serialize(object.getAttachment(), jsonGenerator, true);
        }
        if (object.getSkeleton() != null) {
            jsonGenerator.writeStringField("skeleton", object.getSkeleton());
        }
        // Entries are written in the map's iteration order, which for the HashMap built by parse
        // need not match the input order.
        Map<String, CWord> words = object.getWords();
        if (words != null) {
            jsonGenerator.writeFieldName("words");
            jsonGenerator.writeStartObject();
            for (Map.Entry<String, CWord> entry : words.entrySet()) {
                jsonGenerator.writeFieldName(entry.getKey().toString());
                // Null values are written as JSON null, matching the null entries parse keeps.
                if (entry.getValue() != null) {
                    WORD_MAPPER.serialize(entry.getValue(), jsonGenerator, true);
                } else {
                    jsonGenerator.writeNull();
                }
            }
            jsonGenerator.writeEndObject();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
