/*
 * Converts CCover to and from JSON through LoganSquare's streaming Jackson API. parse checks that
 * the current token opens an object, then hands each key and its value token to parseField.
 * parseField fills the matching property and passes the nested "image" object to the shared
 * CCoverImage mapper. serialize writes back only the non-null properties, nesting the image
 * through that same mapper. Keys that parseField does not recognise are ignored.
 */
package kr.co.talvatix.android.couple.between.api.model.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CCover$$JsonObjectMapper extends JsonMapper<CCover> {
    /**
     * Looked up once when the class loads, then shared by parse and serialize for the nested
     * "image" value.
     */
    private static final JsonMapper<CCoverImage> cCoverImageMapper = LoganSquare.mapperFor(CCoverImage.class);

    @Override
    public CCover parse(JsonParser jsonParser) throws IOException {
        CCover instance = new CCover();

        // A parser that has not been read yet has no current token, so it is advanced to the first
        // one.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }

        // Any value other than an object, such as a JSON null or an array, is skipped whole and
        // gives null rather than an empty CCover.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }

        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // If parseField left a nested object or array unread (an unknown key), this skips past
            // it so the next nextToken lands on a field name. After a scalar it does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CCover instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("created_time".equals(fieldName)) {
            // A JSON null becomes a null Long. Other tokens go through Jackson's coercion, so
            // "123" gives 123 and a non-numeric string gives 0.
            instance.setCreateTime(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL
                    ? jsonParser.getValueAsLong()
                    : null);
        } else if ("id".equals(fieldName)) {
            instance.setId(jsonParser.getValueAsString(null));

        } else if ("image".equals(fieldName)) {

            // The nested parse returns null for a non-object value, so "image": null clears the
            // image.
            instance.setImage(cCoverImageMapper.parse(jsonParser));
        } else if ("message".equals(fieldName)) {

            instance.setMessage(jsonParser.getValueAsString(null));
        } else if ("updated_time".equals(fieldName)) {
            instance.setUpdatedTime(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL
                    ? jsonParser.getValueAsLong()
                    : null);
        }
    }

    @Override
    public void serialize(CCover cover, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        // A null property is left out instead of being written as JSON null, so a field absent on
        // input stays absent on output.
        if (cover.getCreateTime() != null) {
            jsonGenerator.writeNumberField("created_time", cover.getCreateTime());
        }

        if (cover.getId() != null) {
            jsonGenerator.writeStringField("id", cover.getId());
        }

        if (cover.getImage() != null) {
            jsonGenerator.writeFieldName("image");
            // true because the nested image needs its own braces after the field name.
            cCoverImageMapper.serialize(cover.getImage(), jsonGenerator, true);
        }

        if (cover.getMessage() != null) {
            jsonGenerator.writeStringField("message", cover.getMessage());
        }

        if (cover.getUpdatedTime() != null) {
            jsonGenerator.writeNumberField("updated_time", cover.getUpdatedTime());
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
