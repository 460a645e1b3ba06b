/*
 * Converts GetAccessTokenV2Response to and from JSON for LoganSquare, using Jackson's streaming
 * parser and generator. parse reads one top-level object key by key and lets parseField set each
 * known field, including the boolean access_before_dormant and the numeric expires_at. Unknown
 * keys are skipped. serialize writes the seven keys back and leaves out null fields.
 */
package kr.co.talvatix.android.couple.between.api.service.authentication.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetAccessTokenV2Response$$JsonObjectMapper extends JsonMapper<GetAccessTokenV2Response> {

  @Override
  public GetAccessTokenV2Response parse(JsonParser jsonParser) throws IOException {
    GetAccessTokenV2Response instance = new GetAccessTokenV2Response();
    // Moves forward only when the parser has not started, so a parser already on the object start
    // stays there.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as an array, is skipped and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an array or object value that parseField left unread, so the loop's next token is a
      // key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetAccessTokenV2Response instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("access_before_dormant".equals(fieldName)) {
      // A JSON null sets the field to null, replacing the FALSE default from
      // GetAccessTokenV2Response. A missing key leaves FALSE in place. Other values go through
      // getValueAsBoolean, so true gives TRUE and false gives FALSE.
      instance.setAccessBeforeDormant(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Boolean) jsonParser.getValueAsBoolean() : null);
    } else if ("access_token".equals(fieldName)) {
      instance.setAccessToken(jsonParser.getValueAsString(null));
    } else if ("account_id".equals(fieldName)) {
      instance.setAccountId(jsonParser.getValueAsString(null));
    } else if ("expires_at".equals(fieldName)) {
      // A JSON null keeps expires_at null. Any other value is read with getValueAsLong, which
      // gives 0 when Jackson cannot convert it.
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
  public void serialize(GetAccessTokenV2Response object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // parse can store null here. A response read with access_before_dormant set to null is written
    // without that key, and reading it back then gives FALSE.
    if (object.getAccessBeforeDormant() != null) {
      jsonGenerator.writeBooleanField("access_before_dormant", object.getAccessBeforeDormant());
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
    // Closes the object only when this call opened it, matching the check at the start.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
