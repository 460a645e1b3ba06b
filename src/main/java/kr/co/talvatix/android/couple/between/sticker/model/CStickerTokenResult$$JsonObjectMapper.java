/*
 * Reads and writes CStickerTokenResult, a JSON object with a single stickerToken string. parse
 * returns null for a non-object value, and other fields are skipped; serialize omits the key when
 * the token is null.
 */
package kr.co.talvatix.android.couple.between.sticker.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CStickerTokenResult$$JsonObjectMapper extends JsonMapper<CStickerTokenResult> {

  @Override
  public CStickerTokenResult parse(JsonParser jsonParser) throws IOException {
    CStickerTokenResult instance = new CStickerTokenResult();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A JSON null or any non-object value yields null instead of an empty result.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CStickerTokenResult instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Only stickerToken is read; an unknown field's nested value is skipped afterwards in parse.
    if ("stickerToken".equals(fieldName)) {
      instance.setStickerToken(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CStickerTokenResult object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getStickerToken() != null) {
      jsonGenerator.writeStringField("stickerToken", object.getStickerToken());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
