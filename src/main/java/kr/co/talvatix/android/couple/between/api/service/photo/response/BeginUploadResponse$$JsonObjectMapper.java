/*
 * Reads and writes BeginUploadResponse as JSON for LoganSquare, walking a Jackson streaming parser
 * and generator over its one field, transaction.
 */
package kr.co.talvatix.android.couple.between.api.service.photo.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BeginUploadResponse$$JsonObjectMapper extends JsonMapper<BeginUploadResponse> {
  @Override
  public BeginUploadResponse parse(JsonParser jsonParser) throws IOException {
    BeginUploadResponse instance = new BeginUploadResponse();
    // When the parser has not been started yet, this advances to the first token so that the
    // object check below sees it.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null, is skipped and gives null rather than an
    // empty response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This steps over any nested object or array that parseField did not read, such as the value
      // of an unknown key, so the loop resumes at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BeginUploadResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys are ignored. getValueAsString(null) gives null for a JSON null or for a value
    // that is not a scalar.
    if ("transaction".equals(fieldName)) {
      instance.transaction = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(BeginUploadResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null transaction is left out of the output rather than written as JSON null.
    if (object.transaction != null) {
      jsonGenerator.writeStringField("transaction", object.transaction);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
