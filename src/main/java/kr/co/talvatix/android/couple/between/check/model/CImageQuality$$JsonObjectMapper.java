/*
 * Maps CImageQuality to and from a JSON object of five whole numbers ("superHigh", "high",
 * "medium", "low" and "maxBytes") plus the string "default", which goes to defaultQuality. The
 * numbers are primitive longs, so they are always written and a missing key leaves 0. Only the
 * string is dropped from the output when it is null.
 */
package kr.co.talvatix.android.couple.between.check.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Streaming JSON mapper for CImageQuality.
 */
public final class CImageQuality$$JsonObjectMapper extends JsonMapper<CImageQuality> {
  @Override
  public CImageQuality parse(JsonParser parser) throws IOException {
    CImageQuality object = new CImageQuality();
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
  public void parseField(CImageQuality object, String fieldName, JsonParser parser) throws IOException {
    if ("superHigh".equals(fieldName)) {
      // getValueAsLong gives 0 for a JSON null and converts numeric text, so {"high": "1200"} sets
      // high to 1200. Values it cannot convert also become 0.
      object.setSuperHigh(parser.getValueAsLong());
    } else if ("high".equals(fieldName)) {
      object.setHigh(parser.getValueAsLong());
    } else if ("medium".equals(fieldName)) {
      object.setMedium(parser.getValueAsLong());
    } else if ("low".equals(fieldName)) {
      object.setLow(parser.getValueAsLong());
    } else if ("maxBytes".equals(fieldName)) {
      object.setMaxBytes(parser.getValueAsLong());
    } else if ("default".equals(fieldName)) {
      // A number or boolean value comes back as its text, and a JSON null gives null.
      object.setDefaultQuality(parser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CImageQuality object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    // Written even when 0, so an object that is parsed and then written always carries all five
    // numeric keys.
    generator.writeNumberField("superHigh", object.getSuperHigh());
    generator.writeNumberField("high", object.getHigh());
    generator.writeNumberField("medium", object.getMedium());
    generator.writeNumberField("low", object.getLow());
    generator.writeNumberField("maxBytes", object.getMaxBytes());
    if (object.getDefaultQuality() != null) {
      generator.writeStringField("default", object.getDefaultQuality());
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
