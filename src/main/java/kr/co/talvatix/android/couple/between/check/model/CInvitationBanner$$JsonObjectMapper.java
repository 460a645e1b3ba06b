/*
 * Maps CInvitationBanner to and from a JSON object with the string keys "image" and "url". parse
 * returns null for any value that is not an object and ignores keys it does not know. serialize
 * leaves out either string when it is null.
 */
package kr.co.talvatix.android.couple.between.check.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Streaming JSON mapper for CInvitationBanner.
 */
public final class CInvitationBanner$$JsonObjectMapper extends JsonMapper<CInvitationBanner> {
  @Override
  public CInvitationBanner parse(JsonParser parser) throws IOException {
    CInvitationBanner object = new CInvitationBanner();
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
  public void parseField(CInvitationBanner object, String fieldName, JsonParser parser) throws IOException {
    if ("image".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null and the text of a number or boolean, so
      // {"image": 5} stores "5".
      object.setImage(parser.getValueAsString(null));
    } else if ("url".equals(fieldName)) {
      object.setUrl(parser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CInvitationBanner object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, only the fields are written, so a caller can place them inside
    // an object it has already opened.
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.getImage() != null) {
      generator.writeStringField("image", object.getImage());
    }
    if (object.getUrl() != null) {
      generator.writeStringField("url", object.getUrl());
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
