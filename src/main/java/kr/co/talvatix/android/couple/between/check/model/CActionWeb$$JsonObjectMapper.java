/*
 * Maps CActionWeb to and from JSON by its single url string, in the same steps as the other check
 * mappers.
 */
package kr.co.talvatix.android.couple.between.check.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Streaming JSON mapper for CActionWeb.
 */
public final class CActionWeb$$JsonObjectMapper extends JsonMapper<CActionWeb> {
  @Override
  public CActionWeb parse(JsonParser parser) throws IOException {
    CActionWeb object = new CActionWeb();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    // Example: "web": null reaches here on VALUE_NULL. skipChildren does nothing for a scalar and
    // the method returns null, so CAction gets a null web.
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
  public void parseField(CActionWeb object, String fieldName, JsonParser parser) throws IOException {
    if ("url".equals(fieldName)) {
      // A numeric value comes back as its text, so 5 becomes "5", while JSON null gives null.
      object.setUrl(parser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CActionWeb object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    // An unset url is omitted, so with braces requested the output is {}.
    if (object.getUrl() != null) {
      generator.writeStringField("url", object.getUrl());
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
