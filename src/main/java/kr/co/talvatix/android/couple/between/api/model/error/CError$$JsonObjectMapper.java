/*
 * Converts CError to and from JSON with Jackson's streaming API. parse steps through one object
 * and hands each key to parseField, which fills code, message and extra and ignores any other key.
 * The extra object becomes a map keyed by an ErrorExtra constant when a name matches, and by the
 * plain string otherwise. serialize drops null fields and writes each extra key through
 * String.valueOf, so an ErrorExtra key comes out as its toString().
 */
package kr.co.talvatix.android.couple.between.api.model.error;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import kr.co.talvatix.android.couple.between.sdk.service.api.model.ErrorExtra;

/**
 * Streaming JSON mapper for CError.
 */
public final class CError$$JsonObjectMapper extends JsonMapper<CError> {

  @Override
  public CError parse(JsonParser parser) throws IOException {
    CError object = new CError();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(object, fieldName, parser);
      parser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(CError object, String fieldName, JsonParser parser) throws IOException {
    if ("code".equals(fieldName)) {
      // getValueAsInt converts rather than throws: "42" gives 42 and "abc" gives 0; only an
      // explicit JSON null stores null.
      object.setCode(parser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(parser.getValueAsInt()));
    } else if ("message".equals(fieldName)) {
      object.setMessage(parser.getValueAsString(null));
    } else if ("extra".equals(fieldName) && parser.getCurrentToken() == JsonToken.START_OBJECT) {
      // A key the app has an ErrorExtra for is kept under it, any other under its name.
      Map<Object, String> extra = new HashMap<>();
      while (parser.nextToken() != JsonToken.END_OBJECT) {
        String key = parser.getCurrentName();
        parser.nextToken();
        Object mapKey = key;
        // There is no break, so every constant is scanned; matching is exact and case-sensitive.
        for (ErrorExtra value : ErrorExtra.values()) {
          if (value.name().equals(key)) {
            mapKey = value;
          }
        }
        // A duplicate key overwrites the earlier value, and a nested object or array value reads
        // as null.
        extra.put(mapKey, parser.getValueAsString(null));
        parser.skipChildren();
      }
      // An extra that is not a JSON object never enters this branch, so extra stays unset.
      object.setExtra(extra);
    }
  }

  @Override
  public void serialize(CError object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.getCode() != null) {
      generator.writeNumberField("code", object.getCode());
    }
    if (object.getMessage() != null) {
      generator.writeStringField("message", object.getMessage());
    }
    if (object.getExtra() != null) {
      generator.writeObjectFieldStart("extra");
      for (Object item : object.getExtra().entrySet()) {
        Map.Entry entry = (Map.Entry) item;
        // Null values are written as JSON null. For a map built by parse, which is a HashMap, key
        // order is unspecified.
        generator.writeStringField(String.valueOf(entry.getKey()), entry.getValue() == null ? null : entry.getValue().toString());
      }
      generator.writeEndObject();
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
