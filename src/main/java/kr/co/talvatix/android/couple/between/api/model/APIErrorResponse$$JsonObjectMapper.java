/*
 * Converts APIErrorResponse to and from JSON with Jackson's streaming API: parse walks one object
 * and hands each field to parseField, which calls the matching setter and passes the nested error
 * to a CError mapper looked up once from LoganSquare; serialize writes the same three keys back.
 */
package kr.co.talvatix.android.couple.between.api.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import kr.co.talvatix.android.couple.between.api.model.error.CError;

public final class APIErrorResponse$$JsonObjectMapper extends JsonMapper<APIErrorResponse> {
  private static final JsonMapper<CError> errorMapper = LoganSquare.mapperFor(CError.class);

    @Override
    public APIErrorResponse parse(JsonParser jsonParser) throws IOException {
      APIErrorResponse instance = new APIErrorResponse();
      // A parser that has not been read yet has no current token, so it is advanced once before
      // the START_OBJECT check.
      if (jsonParser.getCurrentToken() == null) {
        jsonParser.nextToken();
      }
      // Input that is not an object, such as a JSON null or an array, is skipped whole and yields
      // null instead of an empty instance.
      if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
        jsonParser.skipChildren();
        return null;
      }
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.getCurrentName();
        jsonParser.nextToken();
        parseField(instance, fieldName, jsonParser);
        // Skips the value of an unknown field when it is an object or array, so the loop resumes
        // at the next field name; it does nothing for scalars or an error object already read to
        // its end.
        jsonParser.skipChildren();
      }
      return instance;
    }

    @Override
    public void parseField(APIErrorResponse instance, String fieldName, JsonParser parser) throws IOException {
      if ("error".equals(fieldName)) {
        instance.setError(errorMapper.parse(parser));
      } else if ("status".equals(fieldName)) {
        // Numbers and booleans come back as their text form; a JSON null, object or array gives
        // null.
        instance.setStatus(parser.getValueAsString(null));
      } else if ("type".equals(fieldName)) {
        instance.setType(parser.getValueAsString(null));
      }
    }

    @Override
    public void serialize(APIErrorResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
      if (writeStartAndEnd) {
        jsonGenerator.writeStartObject();
      }
      
      // Null fields are left out of the output entirely, so parsing it back leaves them null.
      if (object.getError() != null) {
        jsonGenerator.writeFieldName("error");
        errorMapper.serialize(object.getError(), jsonGenerator, true);
      }

      if (object.getStatus() != null) {
      jsonGenerator.writeStringField("status", object.getStatus());
      }

      if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
      }

    if (writeStartAndEnd) {
        jsonGenerator.writeEndObject();
      }
    }
  }
