/*
 * Streams CSession to and from JSON. The nested device object is passed to the CDevice mapper,
 * which is looked up once through LoganSquare and held in a static field. parse walks the keys of
 * one object and parseField fills the matching setter. serialize mirrors this and leaves out every
 * null field.
 */
package kr.co.talvatix.android.couple.between.api.model.session;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Streaming JSON mapper for CSession.
 */
public final class CSession$$JsonObjectMapper extends JsonMapper<CSession> {
  private static final JsonMapper<CDevice> cDeviceMapper = LoganSquare.mapperFor(CDevice.class);

  @Override
  public CSession parse(JsonParser parser) throws IOException {
    CSession object = new CSession();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    // A non-object token, such as a JSON null for the whole session, returns null.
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
  public void parseField(CSession object, String fieldName, JsonParser parser) throws IOException {
    if ("id".equals(fieldName)) {
      object.setId(parser.getValueAsString(null));
    } else if ("account_id".equals(fieldName)) {
      object.setAccountId(parser.getValueAsString(null));
    } else if ("created_time".equals(fieldName)) {
      // created_time is kept boxed: a JSON null gives null, and any other token is read with
      // Jackson's long conversion.
      object.setCreatedTime(parser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(parser.getValueAsLong()));
    } else if ("device".equals(fieldName)) {
      // The device mapper consumes its object up to the closing brace, so the skipChildren that
      // follows in the loop has nothing left to skip.
      object.setDevice(cDeviceMapper.parse(parser));
    }
  }

  @Override
  public void serialize(CSession object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.getId() != null) {
      generator.writeStringField("id", object.getId());
    }
    if (object.getAccountId() != null) {
      generator.writeStringField("account_id", object.getAccountId());
    }
    if (object.getCreatedTime() != null) {
      generator.writeNumberField("created_time", object.getCreatedTime());
    }
    if (object.getDevice() != null) {
      generator.writeFieldName("device");
      // true makes the device mapper write its own braces after the key written just before.
      cDeviceMapper.serialize(object.getDevice(), generator, true);
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
