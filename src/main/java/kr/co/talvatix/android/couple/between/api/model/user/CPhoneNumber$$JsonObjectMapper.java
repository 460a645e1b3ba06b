/*
 * Streams CPhoneNumber as a flat object with two string keys. parse reads one object and drops
 * unknown keys; serialize writes each non-null part and omits the other.
 */
package kr.co.talvatix.android.couple.between.api.model.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Streaming JSON mapper for CPhoneNumber.
 */
public final class CPhoneNumber$$JsonObjectMapper extends JsonMapper<CPhoneNumber> {
  @Override
  public CPhoneNumber parse(JsonParser parser) throws IOException {
    CPhoneNumber object = new CPhoneNumber();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    // A non-object token, a JSON null included, yields null rather than an empty number.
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
  public void parseField(CPhoneNumber object, String fieldName, JsonParser parser) throws IOException {
    if ("country_code".equals(fieldName)) {
      // getValueAsString also returns other scalars as text, so a numeric 82 for country_code is
      // stored as "82"; a JSON null, object or array gives null.
      object.setCountryCode(parser.getValueAsString(null));
    } else if ("local_number".equals(fieldName)) {
      object.setLocalNumber(parser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CPhoneNumber object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    // With false, the caller has already opened the object, and only the two fields are added to
    // it.
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.getCountryCode() != null) {
      generator.writeStringField("country_code", object.getCountryCode());
    }
    if (object.getLocalNumber() != null) {
      generator.writeStringField("local_number", object.getLocalNumber());
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
