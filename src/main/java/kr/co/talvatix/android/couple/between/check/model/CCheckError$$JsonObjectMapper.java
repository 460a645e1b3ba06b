/*
 * Maps CCheckError to and from JSON. status is read as a CCheckStatus constant by its exact name,
 * and message is read as a string. Both are written back only when set.
 */
package kr.co.talvatix.android.couple.between.check.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Streaming JSON mapper for CCheckError.
 */
public final class CCheckError$$JsonObjectMapper extends JsonMapper<CCheckError> {
  @Override
  public CCheckError parse(JsonParser parser) throws IOException {
    CCheckError object = new CCheckError();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    // A JSON null or a non-object gives null instead of an empty model.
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
  public void parseField(CCheckError object, String fieldName, JsonParser parser) throws IOException {
    if ("status".equals(fieldName)) {
      String value = parser.getValueAsString(null);
      // valueOf needs the exact constant name. An unknown or differently cased status throws
      // IllegalArgumentException, which is not caught in parse.
      object.setStatus(value != null ? CCheckStatus.valueOf(value) : null);
    } else if ("message".equals(fieldName)) {
      // A JSON null message gives null.
      object.setMessage(parser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CCheckError object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.getStatus() != null) {
      // name() writes the constant's exact name, so the text that valueOf reads above round-trips.
      generator.writeStringField("status", object.getStatus().name());
    }
    if (object.getMessage() != null) {
      generator.writeStringField("message", object.getMessage());
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
