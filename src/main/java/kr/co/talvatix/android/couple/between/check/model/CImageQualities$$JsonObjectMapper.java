/*
 * Maps CImageQualities to and from JSON, where the key "message" holds messageImageQuality and
 * "moment" holds momentImageQuality. Both values are CImageQuality objects, read and written
 * through the one shared CImageQuality mapper. Keys other than these two are passed over, and a
 * quality that is null is left out of the written object.
 */
package kr.co.talvatix.android.couple.between.check.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Streaming JSON mapper for CImageQualities.
 */
public final class CImageQualities$$JsonObjectMapper extends JsonMapper<CImageQualities> {
  private static final JsonMapper<CImageQuality> cImageQualityMapper = LoganSquare.mapperFor(CImageQuality.class);

  @Override
  public CImageQualities parse(JsonParser parser) throws IOException {
    CImageQualities object = new CImageQualities();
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
  public void parseField(CImageQualities object, String fieldName, JsonParser parser) throws IOException {
    if ("message".equals(fieldName)) {
      // The nested mapper starts on the value's opening brace and returns null when the value is
      // not an object, so {"message": null} leaves the field null.
      object.setMessageImageQuality(cImageQualityMapper.parse(parser));
    } else if ("moment".equals(fieldName)) {
      object.setMomentImageQuality(cImageQualityMapper.parse(parser));
    }
  }

  @Override
  public void serialize(CImageQualities object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.getMessageImageQuality() != null) {
      generator.writeFieldName("message");
      // Passing true makes the nested mapper write its own braces, since only the field name has
      // been written so far.
      cImageQualityMapper.serialize(object.getMessageImageQuality(), generator, true);
    }
    if (object.getMomentImageQuality() != null) {
      generator.writeFieldName("moment");
      cImageQualityMapper.serialize(object.getMomentImageQuality(), generator, true);
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
