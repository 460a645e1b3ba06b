/*
 * Reads and writes MediaUploadAsyncResponse as JSON carrying one string field, upload_request_id.
 * parse walks the keys of a single object and hands each key to parseField, which fills only the
 * one key it knows. serialize writes that field only when it is set, and wraps it in braces only
 * on request.
 */
package kr.co.talvatix.android.couple.between.api.service.moment.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MediaUploadAsyncResponse$$JsonObjectMapper extends JsonMapper<MediaUploadAsyncResponse> {
  @Override
  public MediaUploadAsyncResponse parse(JsonParser jsonParser) throws IOException {
    MediaUploadAsyncResponse instance = new MediaUploadAsyncResponse();
    // A fresh parser has no current token yet, so it is advanced once to reach the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any input other than an object, such as JSON null or an array, is skipped whole and yields
    // null rather than an empty response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If a value is an object or array that parseField did not consume, such as one under an
      // unknown key, skipChildren steps past it so the next loop turn lands on a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MediaUploadAsyncResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if( "upload_request_id".equals(fieldName) ){
      // getValueAsString(null) returns scalar values as text and gives null for JSON null or a
      // structured value.
      instance.setUploadRequestId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(MediaUploadAsyncResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller embed this field inside an object it is already writing.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getUploadRequestId() != null) {
      jsonGenerator.writeStringField("upload_request_id", object.getUploadRequestId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

}
