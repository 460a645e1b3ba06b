/*
 * Reads and writes CZoomWindow as a JSON object with a center point and a zoom factor. It follows
 * the same parse, parseField and serialize steps as the CMomentStory mapper. The center is handed
 * to the CPoint mapper, and either key is skipped on output when its value is null.
 */
package kr.co.talvatix.android.couple.between.api.model.moment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CZoomWindow$$JsonObjectMapper extends JsonMapper<CZoomWindow> {
    private static final JsonMapper<CPoint> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_MOMENT_CPOINT__JSONOBJECTMAPPER = LoganSquare.mapperFor(CPoint.class);

    @Override
    public CZoomWindow parse(JsonParser jsonParser) throws IOException {
        CZoomWindow instance = new CZoomWindow();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value, JSON null included, yields null, so a story whose
        // main_moment_zoom_window is null keeps a null window.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips an unknown key's nested object or array so the loop resumes on the next key.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CZoomWindow instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("center".equals(fieldName)) {
            instance.setCenter(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_MOMENT_CPOINT__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("zoom_factor".equals(fieldName)) {
            // A JSON null stays null. Any other token goes through getValueAsDouble, so 2 becomes
            // 2.0 and a value that cannot be converted gives 0.0.
            instance.setZoomFactor(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsDouble());
        }
    }

    @Override
    public void serialize(CZoomWindow object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // When false, only the two fields are written, so a caller can add them to an object it
        // has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getCenter() != null) {
            jsonGenerator.writeFieldName("center");
            KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_MOMENT_CPOINT__JSONOBJECTMAPPER.serialize(object.getCenter(), jsonGenerator, true);
        }
        if (object.getZoomFactor() != null) {
            jsonGenerator.writeNumberField("zoom_factor", object.getZoomFactor().doubleValue());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
