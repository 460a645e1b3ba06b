/*
 * Maps CAppDescription to and from JSON by three strings: language, name and icon. parse fills
 * each matching key through parseField, and serialize writes each one that is not null, in that
 * fixed order.
 */
package kr.co.talvatix.android.couple.between.check.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Streaming JSON mapper for CAppDescription.
 */
public final class CAppDescription$$JsonObjectMapper extends JsonMapper<CAppDescription> {
  @Override
  public CAppDescription parse(JsonParser parser) throws IOException {
    CAppDescription object = new CAppDescription();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    // Keys are matched exactly and in any order. A repeated key keeps its last value, and other
    // keys are skipped.
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(object, fieldName, parser);
      parser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(CAppDescription object, String fieldName, JsonParser parser) throws IOException {
    // Each string uses getValueAsString(null), so JSON null clears it and an object or array value
    // gives null.
    if ("language".equals(fieldName)) {
      object.setLanguage(parser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      object.setName(parser.getValueAsString(null));
    } else if ("icon".equals(fieldName)) {
      object.setIcon(parser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CAppDescription object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd true the fields are wrapped in their own braces, which is how the
    // CAppRecommendation mapper writes each list item.
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.getLanguage() != null) {
      generator.writeStringField("language", object.getLanguage());
    }
    if (object.getName() != null) {
      generator.writeStringField("name", object.getName());
    }
    if (object.getIcon() != null) {
      generator.writeStringField("icon", object.getIcon());
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
