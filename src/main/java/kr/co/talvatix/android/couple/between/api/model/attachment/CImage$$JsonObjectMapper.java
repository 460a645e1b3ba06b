/*
 * Reads and writes CImage with a streaming JSON parser and generator. parse walks the object's
 * keys and passes each to parseField, which sets width, source or height and ignores any other
 * key. serialize writes only the fields that are not null.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Streaming JSON mapper for CImage.
 */
public final class CImage$$JsonObjectMapper extends JsonMapper<CImage> {
  @Override
  public CImage parse(JsonParser parser) throws IOException {
    CImage object = new CImage();
    // A fresh parser has no current token yet; one step moves it onto the object's opening brace.
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    // A value that is not an object, such as null or a number, is skipped and returns null instead
    // of an empty CImage.
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(object, fieldName, parser);
      // Skips the rest of a nested object or array under an unknown key, so the loop lands on the
      // next field name. After a plain value it does nothing.
      parser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(CImage object, String fieldName, JsonParser parser) throws IOException {
    if ("width".equals(fieldName)) {
      // A JSON null gives a null width rather than 0.
      object.setWidth(parser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(parser.getValueAsInt()));
    } else if ("source".equals(fieldName)) {
      object.setSource(parser.getValueAsString(null));
    } else if ("height".equals(fieldName)) {
      object.setHeight(parser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(parser.getValueAsInt()));
    }
  }

  @Override
  public void serialize(CImage object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.getWidth() != null) {
      generator.writeNumberField("width", object.getWidth());
    }
    if (object.getSource() != null) {
      generator.writeStringField("source", object.getSource());
    }
    if (object.getHeight() != null) {
      generator.writeNumberField("height", object.getHeight());
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
