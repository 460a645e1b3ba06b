/*
 * Maps CActionExternal to and from JSON through its one property, externalActionAndroid, whose
 * object is handled by the CActionExternalAndroid mapper in both directions.
 */
package kr.co.talvatix.android.couple.between.check.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Streaming JSON mapper for CActionExternal.
 */
public final class CActionExternal$$JsonObjectMapper extends JsonMapper<CActionExternal> {
  private static final JsonMapper<CActionExternalAndroid> cActionExternalAndroidMapper = LoganSquare.mapperFor(CActionExternalAndroid.class);

  @Override
  public CActionExternal parse(JsonParser parser) throws IOException {
    CActionExternal object = new CActionExternal();
    // A parser not yet started has no current token, so parse advances once. When called for a
    // nested value, it already sits on that value.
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
  public void parseField(CActionExternal object, String fieldName, JsonParser parser) throws IOException {
    if ("externalActionAndroid".equals(fieldName)) {
      // A null or non-object value sets the property to null, because the nested parse returns
      // null for it.
      object.setExternalActionAndroid(cActionExternalAndroidMapper.parse(parser));
    }
  }

  @Override
  public void serialize(CActionExternal object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, only the field is written, into an object the caller has
    // opened. Nested objects are always written with their own braces.
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.getExternalActionAndroid() != null) {
      generator.writeFieldName("externalActionAndroid");
      cActionExternalAndroidMapper.serialize(object.getExternalActionAndroid(), generator, true);
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
