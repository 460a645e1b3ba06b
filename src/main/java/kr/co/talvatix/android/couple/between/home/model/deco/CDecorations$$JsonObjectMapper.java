/*
 * Reads and writes CDecorations as JSON for LoganSquare: a badge_version number and a data array
 * of CDecorationContent items. parse steps through the top-level object, and parseField fills the
 * two known keys and ignores the rest. Both reading and writing the array hand each element to one
 * shared CDecorationContent mapper.
 */
package kr.co.talvatix.android.couple.between.home.model.deco;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.relationship.CDecorationContent;

public final class CDecorations$$JsonObjectMapper extends JsonMapper<CDecorations> {
    /**
     * Resolved once when the class loads and reused for every element of data.
     */
    private static final JsonMapper<CDecorationContent> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_RELATIONSHIP_CDECORATIONCONTENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(CDecorationContent.class);

		@Override
    public CDecorations parse(JsonParser jsonParser) throws IOException {
        CDecorations instance = new CDecorations();
        if (jsonParser.getCurrentToken() == null) {
          jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
          jsonParser.skipChildren();
          return null;
        }
        // Each pass reads a key, moves to its value, lets parseField consume it and skips any
        // nested value that remains, so the loop stops at this object's closing brace.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String fieldName = jsonParser.getCurrentName();
          jsonParser.nextToken();
          parseField(instance, fieldName, jsonParser);
          jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
		public void parseField(CDecorations instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("badge_version".equals(fieldName)) {
            // A JSON null keeps badgeVersion null; a number such as 3 is stored as 3L.
            instance.setBadgeVersion(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsLong());
        } else if ("data".equals(fieldName)) {
            // When data is null or an object, data becomes null, not an empty list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<CDecorationContent> tmpData = new ArrayList<CDecorationContent>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    tmpData.add(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_RELATIONSHIP_CDECORATIONCONTENT__JSONOBJECTMAPPER.parse(jsonParser));
                }
                instance.setData(tmpData);
            } else {
                instance.setData(null);
            }
        }
    }

    @Override
		public void serialize(CDecorations object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        
        if (object.getBadgeVersion() != null) {
           jsonGenerator.writeNumberField("badge_version", object.getBadgeVersion());
        }
        
        List<CDecorationContent> list1 = object.getData();
        if (list1 != null) {
            jsonGenerator.writeFieldName("data");
            jsonGenerator.writeStartArray();
            for (CDecorationContent object2 : list1) {
                if (object2 != null) {
                    // Null elements are skipped, so writing a list that holds one null and two
                    // items yields an array of two.
                    KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_RELATIONSHIP_CDECORATIONCONTENT__JSONOBJECTMAPPER.serialize(object2, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        
        // Closes the object only if this call opened it.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
