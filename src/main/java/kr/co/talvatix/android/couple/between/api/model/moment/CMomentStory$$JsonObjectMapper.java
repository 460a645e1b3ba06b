/*
 * Converts CMomentStory to and from JSON with Jackson's streaming parser and generator, for
 * LoganSquare. parse walks one JSON object key by key and hands each value to parseField, which
 * matches the key and calls the matching setter. main_moment and main_moment_zoom_window go to the
 * CMomentV3 and CZoomWindow mappers held in static fields. serialize writes each non-null property
 * back under the same keys, so an absent property and a null one both read back as null after a
 * round trip.
 */
package kr.co.talvatix.android.couple.between.api.model.moment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CMomentStory$$JsonObjectMapper extends JsonMapper<CMomentStory> {
    /**
     * These mappers are fetched once when the class loads and reused by every parse and serialize
     * call for the nested objects.
     */
    private static final JsonMapper<CZoomWindow> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_MOMENT_CZOOMWINDOW__JSONOBJECTMAPPER = LoganSquare.mapperFor(CZoomWindow.class);
    private static final JsonMapper<CMomentV3> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_MOMENT_CMOMENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(CMomentV3.class);

    @Override
    public CMomentStory parse(JsonParser jsonParser) throws IOException {
        CMomentStory instance = new CMomentStory();
        // A fresh parser has no current token yet, so it is advanced once. A parser already on a
        // value, as when a parent mapper delegates here, is left where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything but an object, such as JSON null, a string or an array, yields null.
        // skipChildren moves past a whole array so the caller's parser stays aligned.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // A key that parseField does not know leaves its nested object or array unread, and
            // skipChildren jumps past it so the next token is a key again. For scalars, and for
            // values a nested mapper already parsed up to its own END_OBJECT, this does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CMomentStory instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Keys not matched by any branch are ignored. getValueAsString(null) gives null for a JSON
        // null value.
        if ("date".equals(fieldName)) {
            instance.setDate(jsonParser.getValueAsString(null));
        } else if ("description".equals(fieldName)) {
            instance.setDescription(jsonParser.getValueAsString(null));
        } else if ("id".equals(fieldName)) {
            instance.setId(jsonParser.getValueAsString(null));
        } else if ("location".equals(fieldName)) {
            instance.setLocation(jsonParser.getValueAsString(null));
        } else if ("main_moment".equals(fieldName)) {
            instance.setMainMoment(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_MOMENT_CMOMENT__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("main_moment_id".equals(fieldName)) {
            instance.setMainMomentId(jsonParser.getValueAsString(null));
        } else if ("main_moment_pinned".equals(fieldName)) {
            // A JSON null is kept as null rather than becoming false or 0. Other values go through
            // Jackson's coercion, so a string "3" sets a count of 3, and a value that cannot be
            // converted gives 0 or false.
            instance.setMainMomentPinned(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
        } else if ("main_moment_zoom_window".equals(fieldName)) {
            instance.setMainMomentZoomWindow(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_MOMENT_CZOOMWINDOW__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("memo_count".equals(fieldName)) {
            instance.setMemoCount(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        } else if ("photo_count".equals(fieldName)) {
            instance.setPhotoCount(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        } else if ("video_count".equals(fieldName)) {
            instance.setVideoCount(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        }
    }

    @Override
    public void serialize(CMomentStory object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd false only the fields are written, so a caller can add them inside
        // an object it opened itself. The nested objects below pass true because they need their
        // own braces.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Null properties are left out entirely instead of being written as JSON null.
        if (object.getDate() != null) {
            jsonGenerator.writeStringField("date", object.getDate());
        }
        if (object.getDescription() != null) {
            jsonGenerator.writeStringField("description", object.getDescription());
        }
        if (object.getId() != null) {
            jsonGenerator.writeStringField("id", object.getId());
        }
        if (object.getLocation() != null) {
            jsonGenerator.writeStringField("location", object.getLocation());
        }
        if (object.getMainMoment() != null) {
            jsonGenerator.writeFieldName("main_moment");
            KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_MOMENT_CMOMENT__JSONOBJECTMAPPER.serialize(object.getMainMoment(), jsonGenerator, true);
        }
        if (object.getMainMomentId() != null) {
            jsonGenerator.writeStringField("main_moment_id", object.getMainMomentId());
        }
        if (object.getMainMomentPinned() != null) {
            jsonGenerator.writeBooleanField("main_moment_pinned", object.getMainMomentPinned());
        }
        if (object.getMainMomentZoomWindow() != null) {
            jsonGenerator.writeFieldName("main_moment_zoom_window");
            KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_MOMENT_CZOOMWINDOW__JSONOBJECTMAPPER.serialize(object.getMainMomentZoomWindow(), jsonGenerator, true);
        }
        if (object.getMemoCount() != null) {
            jsonGenerator.writeNumberField("memo_count", object.getMemoCount().intValue());
        }
        if (object.getPhotoCount() != null) {
            jsonGenerator.writeNumberField("photo_count", object.getPhotoCount().intValue());
        }
        if (object.getVideoCount() != null) {
            jsonGenerator.writeNumberField("video_count", object.getVideoCount().intValue());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
