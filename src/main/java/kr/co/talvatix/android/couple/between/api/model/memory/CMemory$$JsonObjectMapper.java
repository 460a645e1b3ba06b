/*
 * Converts CMemory to and from JSON with a streaming Jackson parser and generator, for the
 * LoganSquare library. parse checks that the input is an object, then walks its fields one by one
 * and hands each value to parseField. parseField fills the matching property: timestamps as Long,
 * the id as a String, and memo, photo and video through the mappers for those types. serialize
 * writes only the non-null properties, so a value written and read back gets the same fields.
 */
package kr.co.talvatix.android.couple.between.api.model.memory;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CMemory$$JsonObjectMapper extends JsonMapper<CMemory> {
    /**
     * The nested mappers are looked up once when the class loads and are shared by every parse and
     * serialize call.
     */
    private static final JsonMapper<kr.co.talvatix.android.couple.between.api.model.video.CVideo> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_VIDEO_CVIDEO__JSONOBJECTMAPPER = LoganSquare.mapperFor(kr.co.talvatix.android.couple.between.api.model.video.CVideo.class);
    private static final JsonMapper<kr.co.talvatix.android.couple.between.api.model.memo.CMemo> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_MEMO_CMEMO__JSONOBJECTMAPPER = LoganSquare.mapperFor(kr.co.talvatix.android.couple.between.api.model.memo.CMemo.class);
    private static final JsonMapper<kr.co.talvatix.android.couple.between.api.model.photo.CPhoto> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_PHOTO_CPHOTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(kr.co.talvatix.android.couple.between.api.model.photo.CPhoto.class);

    @Override
    public CMemory parse(JsonParser jsonParser) throws IOException {
        CMemory instance = new CMemory();
        // A parser that has not been advanced yet has no current token, so it moves to the first
        // one before the object check.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Input that is not an object, such as an array or a bare string, is skipped in full and
        // gives null rather than an empty CMemory.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // For each field, the parser moves from the name to the value before parseField reads it.
        // skipChildren then passes over any object or array that parseField ignored, so the next
        // nextToken lands on the following field name.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CMemory instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("created_time".equals(fieldName)) {
            // A JSON null stays a null Long. Otherwise getValueAsLong converts the value, for
            // example the string "123" to 123, and gives 0 for a value it cannot convert.
            instance.setCreatedTime(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null);
        } else if ("id".equals(fieldName)) {
            // Gives null when the value is JSON null or is not a scalar.
            instance.setId(jsonParser.getValueAsString(null));
        } else if ("memo".equals(fieldName)) {
            instance.setMemo(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_MEMO_CMEMO__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("photo".equals(fieldName)) {
            instance.setPhoto(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_PHOTO_CPHOTO__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("updated_time".equals(fieldName)) {
            instance.setUpdatedTime(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null);
        } else if ("video".equals(fieldName)) {
            instance.setVideo(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_VIDEO_CVIDEO__JSONOBJECTMAPPER.parse(jsonParser));
        }
    }

    @Override
    public void serialize(CMemory object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // When writeStartAndEnd is false, the fields go into an object the caller has already
        // opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Null properties are left out rather than written as JSON null, and parsing then leaves
        // them unset.
        if (object.getCreatedTime() != null) {
            jsonGenerator.writeNumberField("created_time", object.getCreatedTime());
        }
        if (object.getId() != null) {
            jsonGenerator.writeStringField("id", object.getId());
        }
        if (object.getMemo() != null) {
            jsonGenerator.writeFieldName("memo");
            // true makes the nested mapper open and close its own object after the field name.
            KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_MEMO_CMEMO__JSONOBJECTMAPPER.serialize(object.getMemo(), jsonGenerator, true);
        }
        if (object.getPhoto() != null) {
            jsonGenerator.writeFieldName("photo");
            KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_PHOTO_CPHOTO__JSONOBJECTMAPPER.serialize(object.getPhoto(), jsonGenerator, true);
        }
        if (object.getUpdatedTime() != null) {
            jsonGenerator.writeNumberField("updated_time", object.getUpdatedTime());
        }
        if (object.getVideo() != null) {
            jsonGenerator.writeFieldName("video");
            KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_VIDEO_CVIDEO__JSONOBJECTMAPPER.serialize(object.getVideo(), jsonGenerator, true);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
