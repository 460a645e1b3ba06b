/*
 * Reads and writes CDecoStickers as JSON for LoganSquare: a badge_version number plus a data array
 * of stickers. parse walks the top-level object and passes each key to parseField. Array elements
 * go one by one to the shared CDecoSticker mapper, which serialize also uses to write each
 * element.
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

public final class CDecoStickers$$JsonObjectMapper extends JsonMapper<CDecoStickers> {
    private static final JsonMapper<CDecoSticker> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_HOME_MODEL_DECO_CDECOSTICKER__JSONOBJECTMAPPER = LoganSquare.mapperFor(CDecoSticker.class);

		@Override
    public CDecoStickers parse(JsonParser jsonParser) throws IOException {
        CDecoStickers instance = new CDecoStickers();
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
          jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
		public void parseField(CDecoStickers instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("badge_version".equals(fieldName)) {
            // getValueAsLong coerces, so a string "7" gives 7 and a value it cannot read gives 0;
            // only JSON null leaves the version null.
            instance.setBadgeVersion(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsLong());
        } else if ("data".equals(fieldName)) {
            // Any value that is not an array, such as null or an object, sets data to null rather
            // than to an empty list; parse then skips an object value.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<CDecoSticker> tmpData = new ArrayList<CDecoSticker>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Each call consumes one element, and a null or non-object element adds a null
                    // entry, so [{...}, null] gives a list of two with the second null.
                    tmpData.add(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_HOME_MODEL_DECO_CDECOSTICKER__JSONOBJECTMAPPER.parse(jsonParser));
                }
                instance.setData(tmpData);
            } else {
                instance.setData(null);
            }
        }
    }

    @Override
		public void serialize(CDecoStickers object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        
        if (object.getBadgeVersion() != null) {
           jsonGenerator.writeNumberField("badge_version", object.getBadgeVersion());
        }
        
        List<CDecoSticker> list1 = object.getData();
        if (list1 != null) {
            jsonGenerator.writeFieldName("data");
            jsonGenerator.writeStartArray();
            for (CDecoSticker object2 : list1) {
                // Null entries are dropped on writing, so that two-element list is written as a
                // one-element array; an empty list still writes [].
                if (object2 != null) {
                    KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_HOME_MODEL_DECO_CDECOSTICKER__JSONOBJECTMAPPER.serialize(object2, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
