/*
 * Reads and writes CPaletteSwatch, a colour tag and an RGB integer. parse checks for an object,
 * walks its keys and passes each to parseField. serialize writes the tag by its enum name and rgb
 * as a number, each only when it is not null.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Streaming JSON mapper for CPaletteSwatch.
 */
public final class CPaletteSwatch$$JsonObjectMapper extends JsonMapper<CPaletteSwatch> {
  @Override
  public CPaletteSwatch parse(JsonParser parser) throws IOException {
    CPaletteSwatch object = new CPaletteSwatch();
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
  public void parseField(CPaletteSwatch object, String fieldName, JsonParser parser) throws IOException {
    if ("tag".equals(fieldName)) {
      String value = parser.getValueAsString(null);
      // A missing, null or unknown tag name leaves tag null instead of failing the whole parse.
      // valueOf matches only the exact constant name, case included.
      CPaletteSwatchTag tag = null;
      if (value != null) {
        try {
          tag = CPaletteSwatchTag.valueOf(value);
        } catch (IllegalArgumentException e) {
          tag = null;
        }
      }
      object.setTag(tag);
    } else if ("rgb".equals(fieldName)) {
      // Only a JSON null gives a null rgb. Any other token goes through getValueAsInt, which falls
      // back to 0 when the value cannot be read as an int.
      object.setRgb(parser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(parser.getValueAsInt()));
    }
  }

  @Override
  public void serialize(CPaletteSwatch object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.getTag() != null) {
      // Writes name(), the same form valueOf reads, so a tag survives a write followed by a parse.
      generator.writeStringField("tag", object.getTag().name());
    }
    if (object.getRgb() != null) {
      generator.writeNumberField("rgb", object.getRgb());
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
