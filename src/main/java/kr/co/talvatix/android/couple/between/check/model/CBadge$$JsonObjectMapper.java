/*
 * Maps CBadge to and from JSON with both properties nullable. A JSON null stays null when read,
 * and a null property is left out when written.
 */
package kr.co.talvatix.android.couple.between.check.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Streaming JSON mapper for CBadge.
 */
public final class CBadge$$JsonObjectMapper extends JsonMapper<CBadge> {
  @Override
  public CBadge parse(JsonParser parser) throws IOException {
    CBadge object = new CBadge();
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
  public void parseField(CBadge object, String fieldName, JsonParser parser) throws IOException {
    if ("value".equals(fieldName)) {
      // Example: "value": true gives Boolean.TRUE, and "value": null gives null. Other values go
      // through getValueAsBoolean, so a nonzero integer gives true.
      object.setValue(parser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Boolean.valueOf(parser.getValueAsBoolean()));
    } else if ("version".equals(fieldName)) {
      // The same rule holds for version: 3 gives 3L, null gives null, and text that is not a
      // number gives 0.
      object.setVersion(parser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(parser.getValueAsLong()));
    }
  }

  @Override
  public void serialize(CBadge object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    // So new CBadge(null, null) writes {} when braces are requested.
    if (object.getValue() != null) {
      generator.writeBooleanField("value", object.getValue());
    }
    if (object.getVersion() != null) {
      generator.writeNumberField("version", object.getVersion());
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
