/*
 * Maps CImageFormats to and from a JSON object whose "fullScreen" and "default" values are each
 * read and written by one shared CImageFormatConverter. The JSON key "default" goes to the
 * default0 field because default is a Java keyword.
 */
package kr.co.talvatix.android.couple.between.check.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Streaming JSON mapper for CImageFormats.
 */
public final class CImageFormats$$JsonObjectMapper extends JsonMapper<CImageFormats> {
  private static final CImageFormatConverter cImageFormatConverter = new CImageFormatConverter();

  @Override
  public CImageFormats parse(JsonParser parser) throws IOException {
    CImageFormats object = new CImageFormats();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    // Returns null, not an empty CImageFormats, when the value is not a JSON object. skipChildren
    // first moves past an array value as a whole.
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
  public void parseField(CImageFormats object, String fieldName, JsonParser parser) throws IOException {
    if ("fullScreen".equals(fieldName)) {
      object.setFullScreen(cImageFormatConverter.parse(parser));
    } else if ("default".equals(fieldName)) {
      object.setDefault0(cImageFormatConverter.parse(parser));
    }
  }

  @Override
  public void serialize(CImageFormats object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    // No null check guards these calls, unlike the other mappers here, so what a null value writes
    // is left to the converter.
    cImageFormatConverter.serialize(object.getFullScreen(), "fullScreen", true, generator);
    cImageFormatConverter.serialize(object.getDefault0(), "default", true, generator);
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
