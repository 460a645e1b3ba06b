/*
 * Converts ExtendAccessTokenResponse to and from JSON for LoganSquare, using Jackson's streaming
 * parser and generator. parse loops over the keys of one top-level object and passes each value to
 * parseField. parseField sets five string fields and the numeric expires_at, and ignores keys it
 * does not know. serialize writes the six keys back and leaves out those whose value is null.
 */
package kr.co.talvatix.android.couple.between.api.service.authentication.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ExtendAccessTokenResponse$$JsonObjectMapper extends JsonMapper<ExtendAccessTokenResponse> {

  @Override
  public ExtendAccessTokenResponse parse(JsonParser jsonParser) throws IOException {
    ExtendAccessTokenResponse instance = new ExtendAccessTokenResponse();
    // Moves forward only when the parser has not started, so a caller that has already moved to
    // the object start is not pushed past it.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object is skipped and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key to its value, so parseField reads the value token and not the name.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any array or object value left unread, for example under an unknown key, so the next
      // loop step reaches the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ExtendAccessTokenResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("access_token".equals(fieldName)) {
      instance.setAccessToken(jsonParser.getValueAsString(null));
    } else if ("account_id".equals(fieldName)) {
      instance.setAccountId(jsonParser.getValueAsString(null));
    } else if ("expires_at".equals(fieldName)) {
      // A JSON null keeps expires_at null instead of 0. Any other value goes through
      // getValueAsLong: a number 1700 becomes 1700L, and a value Jackson cannot convert becomes 0.
      instance.setExpiresAt(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Long) jsonParser.getValueAsLong() : null);
    } else if ("relationship_id".equals(fieldName)) {
      instance.setRelationshipId(jsonParser.getValueAsString(null));
    } else if ("session_id".equals(fieldName)) {
      instance.setSessionId(jsonParser.getValueAsString(null));
    } else if ("user_id".equals(fieldName)) {
      instance.setUserId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ExtendAccessTokenResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, only the fields are written, into an object the caller has
    // opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAccessToken() != null) {
      jsonGenerator.writeStringField("access_token", object.getAccessToken());
    }
    if (object.getAccountId() != null) {
      jsonGenerator.writeStringField("account_id", object.getAccountId());
    }
    if (object.getExpiresAt() != null) {
      jsonGenerator.writeNumberField("expires_at", object.getExpiresAt());
    }
    if (object.getRelationshipId() != null) {
      jsonGenerator.writeStringField("relationship_id", object.getRelationshipId());
    }
    if (object.getSessionId() != null) {
      jsonGenerator.writeStringField("session_id", object.getSessionId());
    }
    if (object.getUserId() != null) {
      jsonGenerator.writeStringField("user_id", object.getUserId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
