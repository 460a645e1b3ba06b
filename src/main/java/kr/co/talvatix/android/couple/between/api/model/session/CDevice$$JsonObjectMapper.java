/*
 * Reads and writes CDevice with Jackson's streaming parser and generator, one key at a time. parse
 * checks for an opening brace, then loops over the keys, hands each value to parseField and skips
 * whatever that left unread. serialize writes only non-null fields, so a null field and an absent
 * key both read back as null.
 */
package kr.co.talvatix.android.couple.between.api.model.session;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Streaming JSON mapper for CDevice.
 */
public final class CDevice$$JsonObjectMapper extends JsonMapper<CDevice> {
  @Override
  public CDevice parse(JsonParser parser) throws IOException {
    CDevice object = new CDevice();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    // Anything other than an object, a JSON null included, is stepped over and yields null instead
    // of an empty CDevice.
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(object, fieldName, parser);
      // For an unknown key whose value is an object or array, this skips to its closing token;
      // after a scalar it does nothing.
      parser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(CDevice object, String fieldName, JsonParser parser) throws IOException {
    if ("device_type".equals(fieldName)) {
      String value = parser.getValueAsString(null);
      try {
        // valueOf is exact and case-sensitive: "D_ANDROID" maps, but any other string throws, and
        // the device type becomes null rather than UNKNOWN.
        object.setDeviceType(value != null ? CDeviceType.valueOf(value) : null);
      } catch (IllegalArgumentException e) {
        object.setDeviceType(null);
      }
    } else if ("registration_id".equals(fieldName)) {
      object.setRegistrationId(parser.getValueAsString(null));
    } else if ("registration_required".equals(fieldName)) {
      // A JSON null stays null, distinct from false; any other token goes through Jackson's
      // boolean coercion.
      object.setRegistrationRequired(parser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Boolean.valueOf(parser.getValueAsBoolean()));
    }
  }

  @Override
  public void serialize(CDevice object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.getDeviceType() != null) {
      generator.writeStringField("device_type", object.getDeviceType().name());
    }
    if (object.getRegistrationId() != null) {
      generator.writeStringField("registration_id", object.getRegistrationId());
    }
    if (object.getRegistrationRequired() != null) {
      generator.writeBooleanField("registration_required", object.getRegistrationRequired());
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
