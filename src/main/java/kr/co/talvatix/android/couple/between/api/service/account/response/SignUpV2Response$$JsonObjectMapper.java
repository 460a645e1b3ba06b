/*
 * Converts SignUpV2Response to and from JSON for LoganSquare, using Jackson's streaming parser and
 * generator. parse walks one top-level object key by key and hands each value to parseField.
 * parseField fills access_token and session_id as strings and passes the nested account object to
 * the CAccount mapper. serialize writes the same three keys back and leaves out any that are null.
 */
package kr.co.talvatix.android.couple.between.api.service.account.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import kr.co.talvatix.android.couple.between.api.model.account.CAccount;

public final class SignUpV2Response$$JsonObjectMapper extends JsonMapper<SignUpV2Response> {
  /**
   * Looked up once when the class loads, then shared by parse and serialize for the nested account
   * value.
   */
  private static final JsonMapper<CAccount> CACCOUNT_JSON_MAPPER = LoganSquare.mapperFor(CAccount.class);

  @Override
  public SignUpV2Response parse(JsonParser jsonParser) throws IOException {
    SignUpV2Response instance = new SignUpV2Response();
    // A parser that has not started has no current token, so it is moved forward once. A parser
    // already sitting on an object start, as for a nested value, is left in place.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as an array or a bare string, is skipped and gives null,
    // not an empty response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array value that parseField did not read, such as one under an unknown
      // key, so the next loop step lands on a key. After the nested account is parsed, the parser
      // is already on that object's end and nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SignUpV2Response instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("access_token".equals(fieldName)) {
      instance.setAccessToken(jsonParser.getValueAsString(null));
    } else if ("account".equals(fieldName)) {
      instance.setAccount(CACCOUNT_JSON_MAPPER.parse(jsonParser));
    } else if ("session_id".equals(fieldName)) {
      instance.setSessionId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(SignUpV2Response object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, only the fields are written, for a caller that has opened the
    // enclosing object itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAccessToken() != null) {
      jsonGenerator.writeStringField("access_token", object.getAccessToken());
    }
    if (object.getAccount() != null) {
      jsonGenerator.writeFieldName("account");
      // Passes true because the account value is its own JSON object, written right after its key.
      CACCOUNT_JSON_MAPPER.serialize(object.getAccount(), jsonGenerator, true);
    }
    if (object.getSessionId() != null) {
      jsonGenerator.writeStringField("session_id", object.getSessionId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
