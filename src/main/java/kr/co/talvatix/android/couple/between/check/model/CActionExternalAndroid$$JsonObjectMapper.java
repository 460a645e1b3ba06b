/*
 * Maps CActionExternalAndroid to and from JSON through its one string under the key "package",
 * using getPackage and setPackage, since no field has that name.
 */
package kr.co.talvatix.android.couple.between.check.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Streaming JSON mapper for CActionExternalAndroid.
 */
public final class CActionExternalAndroid$$JsonObjectMapper extends JsonMapper<CActionExternalAndroid> {
  @Override
  public CActionExternalAndroid parse(JsonParser parser) throws IOException {
    CActionExternalAndroid object = new CActionExternalAndroid();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    // Anything but an object start, including a JSON null, gives null instead of an empty model.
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
  public void parseField(CActionExternalAndroid object, String fieldName, JsonParser parser) throws IOException {
    if ("package".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null, so the name is cleared rather than set
      // to the text "null".
      object.setPackage(parser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CActionExternalAndroid object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    // A null name is left out, so parsing the output leaves the property null again.
    if (object.getPackage() != null) {
      generator.writeStringField("package", object.getPackage());
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
