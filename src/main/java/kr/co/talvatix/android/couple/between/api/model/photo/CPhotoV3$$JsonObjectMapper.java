/*
 * Converts CPhotoV3 to and from JSON for LoganSquare with a Jackson streaming parser and
 * generator. parse reads one JSON object field by field and lets parseField set caption, file and
 * location, handing the two nested objects to the CImageFile and CGeolocation mappers. serialize
 * writes those keys back and leaves out null properties.
 */
package kr.co.talvatix.android.couple.between.api.model.photo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.between.api.model.place.CGeolocation;

public final class CPhotoV3$$JsonObjectMapper extends JsonMapper<CPhotoV3> {
    /**
     * Looked up once from LoganSquare when the class is initialised, and shared by all instances.
     */
    private static final JsonMapper<CGeolocation> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_PLACE_CGEOLOCATION__JSONOBJECTMAPPER = LoganSquare.mapperFor(CGeolocation.class);
    private static final JsonMapper<CImageFile> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_FILE_CIMAGEFILE__JSONOBJECTMAPPER = LoganSquare.mapperFor(CImageFile.class);

    @Override
    public CPhotoV3 parse(JsonParser jsonParser) throws IOException {
        CPhotoV3 instance = new CPhotoV3();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value, JSON null included, gives null after skipChildren consumes it.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips the whole value of an unknown key if it is an object or array; after a known
            // field there is nothing left to skip.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CPhotoV3 instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Any other key is ignored. caption becomes null for a JSON null or a non-scalar value.
        if ("caption".equals(fieldName)) {
            instance.setCaption(jsonParser.getValueAsString(null));
        } else if ("file".equals(fieldName)) {
            instance.setFile(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_FILE_CIMAGEFILE__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("location".equals(fieldName)) {
            instance.setLocation(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_PLACE_CGEOLOCATION__JSONOBJECTMAPPER.parse(jsonParser));
        }
    }

    @Override
    public void serialize(CPhotoV3 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Callers pass false when they open and close the enclosing object themselves. Nested
        // values below are always written with their own braces.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        if (object.getCaption() != null) {
            jsonGenerator.writeStringField("caption", object.getCaption());
        }
        if (object.getFile() != null) {
            jsonGenerator.writeFieldName("file");
            KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_FILE_CIMAGEFILE__JSONOBJECTMAPPER.serialize(object.getFile(), jsonGenerator, true);
        }
        if (object.getLocation() != null) {
            jsonGenerator.writeFieldName("location");
            KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_PLACE_CGEOLOCATION__JSONOBJECTMAPPER.serialize(object.getLocation(), jsonGenerator, true);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
