/*
 * Maps DeleteEventResponse to and from a JSON object with two optional keys, a boolean "result"
 * and a numeric "revision". parse steps through the object's fields and lets parseField fill the
 * matching ones. serialize writes only the values that are non-null.
 */
package kr.co.talvatix.android.couple.between.api.service.calendar.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DeleteEventResponse$$JsonObjectMapper extends JsonMapper<DeleteEventResponse> {

  @Override
  public DeleteEventResponse parse(JsonParser jsonParser) throws IOException {
    DeleteEventResponse instance = new DeleteEventResponse();
    // The current token is null before the parser's first read, so it is advanced once.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value is skipped and null is returned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested content under keys parseField does not handle.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DeleteEventResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // JSON null leaves result null. Other tokens go through Jackson's getValueAsBoolean, which
      // gives false for values it cannot read as a boolean, such as the string "yes".
      instance.setResult(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
    } else if ("revision".equals(fieldName)) {
      // getValueAsLong gives 0 when the value cannot be read as a number, such as a non-numeric
      // string.
      instance.setRevision(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null);
    }
  }

  @Override
  public void serialize(DeleteEventResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out rather than written as JSON null.
    if (object.getResult() != null) {
      jsonGenerator.writeBooleanField("result", object.getResult());
    }
    if (object.getRevision() != null) {
      jsonGenerator.writeNumberField("revision", object.getRevision());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
