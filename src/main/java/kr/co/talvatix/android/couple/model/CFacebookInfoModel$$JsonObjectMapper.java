/*
 * Converts CFacebookInfoModel to and from JSON objects for LoganSquare through the Jackson
 * streaming parser and generator. parse walks the fields of one object and hands each value to
 * parseField, which matches the key and calls the matching setter; keys it does not know are
 * ignored. serialize writes only properties that are not null, so a null value is left out instead
 * of being written as JSON null.
 */
package kr.co.talvatix.android.couple.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CFacebookInfoModel$$JsonObjectMapper extends JsonMapper<CFacebookInfoModel> {
  @Override
  public CFacebookInfoModel parse(JsonParser jsonParser) throws IOException {
    CFacebookInfoModel instance = new CFacebookInfoModel();
    // A fresh parser has no current token yet, so it steps once to reach the first token before
    // the START_OBJECT check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as an array or a bare value, is skipped whole and gives
    // null instead of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name to its value, because parseField reads the current token as the
      // value.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For an unknown key whose value is an object or array, this jumps to the end of that value
      // so the next loop step lands on the next field name; for scalars it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CFacebookInfoModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("accesToken".equals(fieldName)) {
      instance.setAccessToken(jsonParser.getValueAsString(null));
    }
    else if ("birthdayTimeMillis".equals(fieldName)) {
      // Checks for JSON null first because getValueAsLong would turn null into 0; this way null
      // stays null in the boxed Long.
      instance.setBirthdayTimeMillis(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null);
    }
    else if ("email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsString(null));
    }
    else if ("facebookId".equals(fieldName)) {
      instance.setFacebookId(jsonParser.getValueAsString(null));
    }
    else if ("gender".equals(fieldName)) {
      // Same null guard as above, so a JSON null gender stays null instead of becoming 0.
      instance.setGender(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    }
    else if ("profileFilePath".equals(fieldName)) {
      instance.setProfileFilePath(jsonParser.getValueAsString(null));
    }
    else if ("userName".equals(fieldName)) {
      instance.setUserName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CFacebookInfoModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When false, the caller has already opened the enclosing object, and these fields are written
    // into it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAccessToken() != null) {
      jsonGenerator.writeStringField("accesToken", object.getAccessToken());
    }
    if (object.getBirthdayTimeMillis() != null) {
      jsonGenerator.writeNumberField("birthdayTimeMillis", object.getBirthdayTimeMillis());
    }
    if (object.getEmail() != null) {
      jsonGenerator.writeStringField("email", object.getEmail());
    }
    if (object.getFacebookId() != null) {
      jsonGenerator.writeStringField("facebookId", object.getFacebookId());
    }
    if (object.getGender() != null) {
      jsonGenerator.writeNumberField("gender", object.getGender());
    }
    if (object.getProfileFilePath() != null) {
      jsonGenerator.writeStringField("profileFilePath", object.getProfileFilePath());
    }
    if (object.getUserName() != null) {
      jsonGenerator.writeStringField("userName", object.getUserName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
