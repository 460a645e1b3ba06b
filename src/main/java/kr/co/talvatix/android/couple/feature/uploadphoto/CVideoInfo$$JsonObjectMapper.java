/*
 * Maps CVideoInfo to and from JSON with the LoganSquare mapper for CMediaInfo, so every field is
 * handled by the parent type's mapper. Parsing yields null when the input is not a JSON object.
 */
package kr.co.talvatix.android.couple.feature.uploadphoto;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CVideoInfo$$JsonObjectMapper extends JsonMapper<CVideoInfo> {
  /**
   * Looked up once per class load and reused for every parse and serialize call.
   */
  private static final JsonMapper<CMediaInfo> parentObjectMapper = LoganSquare.mapperFor(CMediaInfo.class);

  @Override
  public CVideoInfo parse(JsonParser jsonParser) throws IOException {
    CVideoInfo instance = new CVideoInfo();
    // A fresh parser has no current token yet, so it is advanced once to reach the first one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, array or scalar here is skipped whole and returns null rather than an empty
    // instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name to its value before the value is parsed.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested object or array left unconsumed, so an unknown structured field does not
      // derail the loop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CVideoInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(CVideoInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Passing false stops the parent from writing its own braces, so the output is one flat
    // object.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
