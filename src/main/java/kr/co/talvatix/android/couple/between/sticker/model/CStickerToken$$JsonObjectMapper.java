/*
 * Reads and writes CStickerToken, a JSON object with two string fields, stickerId and token. parse
 * returns null unless the stream sits on an object, then gives each field to parseField; serialize
 * writes only non-null fields.
 */
package kr.co.talvatix.android.couple.between.sticker.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CStickerToken$$JsonObjectMapper extends JsonMapper<CStickerToken> {

  @Override
  public CStickerToken parse(JsonParser jsonParser) throws IOException {
    CStickerToken instance = new CStickerToken();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Anything other than an object, including a JSON null, is skipped and gives null.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an unread nested object or array so the loop lands on the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CStickerToken instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("stickerId".equals(fieldName)) {
      // getValueAsString yields null for a JSON null, object or array value, and the text of a
      // number.
      instance.setStickerId(jsonParser.getValueAsString(null));
    } else if ("token".equals(fieldName)) {
      instance.setToken(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CStickerToken object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getStickerId() != null) {
      jsonGenerator.writeStringField("stickerId", object.getStickerId());
    }
    // A null token is left out, so the output never holds a token key with a null value.
    if (object.getToken() != null) {
      jsonGenerator.writeStringField("token", object.getToken());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
