/*
 * Reads and writes CDecoSticker as JSON through Jackson's streaming API for LoganSquare. parse
 * walks one JSON object and hands each key and its value to parseField, which fills the matching
 * property. The nested banner goes through a shared CBanner mapper, and serialize writes the same
 * keys back.
 */
package kr.co.talvatix.android.couple.between.home.model.deco;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import kr.co.talvatix.android.couple.between.home.model.CBanner;

public final class CDecoSticker$$JsonObjectMapper extends JsonMapper<CDecoSticker> {
    private static final JsonMapper<CBanner> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_HOME_MODEL_CBANNER__JSONOBJECTMAPPER = LoganSquare.mapperFor(CBanner.class);

		@Override
    public CDecoSticker parse(JsonParser jsonParser) throws IOException {
        CDecoSticker instance = new CDecoSticker();
        if (jsonParser.getCurrentToken() == null) {
          jsonParser.nextToken();
        }
        // A value that is not an object, such as null or an array, yields null, and skipChildren
        // steps past an array's contents.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
          jsonParser.skipChildren();
          return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String fieldName = jsonParser.getCurrentName();
          jsonParser.nextToken();
          parseField(instance, fieldName, jsonParser);
          // Skips an object or array value that parseField left unread, such as one under an
          // unknown key.
          jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
		public void parseField(CDecoSticker instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("badge".equals(fieldName)) {
            // JSON null leaves the badge null; other values use Jackson's coercion, so 1 gives
            // true and 0 gives false.
            instance.setBadge(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsBoolean());
        } else if ("banner".equals(fieldName)) {
            instance.setBanner(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_HOME_MODEL_CBANNER__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("id".equals(fieldName)) {
            // A number such as 42 becomes "42"; null, an object or an array gives null.
            instance.setId(jsonParser.getValueAsString(null));
        } else if ("metadata".equals(fieldName)) {
            instance.setMetadata(jsonParser.getValueAsString(null));
        }
    }

    @Override
		public void serialize(CDecoSticker object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        
        // Null properties are left out instead of being written as JSON null.
        if (object.getBadge() != null) {
           jsonGenerator.writeBooleanField("badge", object.getBadge());
        }
        
        if (object.getBanner() != null) {
          jsonGenerator.writeFieldName("banner");
          // Passing true makes the banner mapper write its own braces for the nested object.
          KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_HOME_MODEL_CBANNER__JSONOBJECTMAPPER.serialize(object.getBanner(), jsonGenerator, true);
        }
        
        if (object.getId() != null) {
           jsonGenerator.writeStringField("id", object.getId());
        }
        
        if (object.getMetadata() != null) {
           jsonGenerator.writeStringField("metadata", object.getMetadata());
        }
        
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
