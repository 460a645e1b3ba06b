/*
 * Reads and writes CPalette, whose only field is its list of colour swatches. parse walks the
 * object's keys and passes each to parseField, which builds the list by handing every array
 * element to the CPaletteSwatch mapper. serialize writes the list back through that same mapper.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Streaming JSON mapper for CPalette.
 */
public final class CPalette$$JsonObjectMapper extends JsonMapper<CPalette> {
  /**
   * Looked up once when the class loads, then shared by every parse and write of a palette.
   */
  private static final JsonMapper<CPaletteSwatch> cPaletteSwatchMapper = LoganSquare.mapperFor(CPaletteSwatch.class);

  @Override
  public CPalette parse(JsonParser parser) throws IOException {
    CPalette object = new CPalette();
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
  public void parseField(CPalette object, String fieldName, JsonParser parser) throws IOException {
    if ("swatches".equals(fieldName)) {
      // A JSON null or any other non-array value leaves swatches null, while an empty array gives
      // an empty list.
      if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CPaletteSwatch> list = new ArrayList<CPaletteSwatch>();
        while (parser.nextToken() != JsonToken.END_ARRAY) {
          // An element that is not an object is added as null, because the swatch mapper returns
          // null for it. For example, [{"rgb":1}, 5] gives one swatch followed by one null.
          list.add(cPaletteSwatchMapper.parse(parser));
        }
        object.setSwatches(list);
      } else {
        object.setSwatches(null);
      }
    }
  }

  @Override
  public void serialize(CPalette object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    List<CPaletteSwatch> swatches = object.getSwatches();
    if (swatches != null) {
      generator.writeFieldName("swatches");
      generator.writeStartArray();
      for (CPaletteSwatch item : swatches) {
        // Null entries are dropped when writing, so a list parsed with nulls comes back shorter.
        if (item != null) {
          cPaletteSwatchMapper.serialize(item, generator, true);
        }
      }
      generator.writeEndArray();
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
