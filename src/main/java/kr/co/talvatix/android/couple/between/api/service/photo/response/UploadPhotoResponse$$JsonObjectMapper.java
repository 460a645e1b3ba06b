/*
 * Reads and writes UploadPhotoResponse as JSON for LoganSquare. The photo object is handed to the
 * CPhoto mapper, and upload_token is read and written as a plain string, with the same token walk
 * as the BeginUploadResponse mapper.
 */
package kr.co.talvatix.android.couple.between.api.service.photo.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import kr.co.talvatix.android.couple.between.api.model.photo.CPhoto;

public final class UploadPhotoResponse$$JsonObjectMapper extends JsonMapper<UploadPhotoResponse> {
  /**
   * Looked up once when the class loads and reused for every nested photo.
   */
  private static final JsonMapper<CPhoto> CPHOTO_JSONOBJECTMAPPER = LoganSquare.mapperFor(CPhoto.class);

  @Override
  public UploadPhotoResponse parse(JsonParser jsonParser) throws IOException {
    UploadPhotoResponse instance = new UploadPhotoResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value gives null instead of a half-filled response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After the nested mapper the parser sits on the photo's END_OBJECT, where this call does
      // nothing. Object or array values of unknown keys are skipped whole.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UploadPhotoResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("photo".equals(fieldName)) {
      // Hands the parser, positioned on the photo's value, to the CPhoto mapper.
      instance.photo = CPHOTO_JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("upload_token".equals(fieldName)) {
      instance.uploadToken = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(UploadPhotoResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out of the output.
    if (object.photo != null) {
      jsonGenerator.writeFieldName("photo");
      // Passing true makes the nested mapper write its own braces, since only the field name was
      // written here.
      CPHOTO_JSONOBJECTMAPPER.serialize(object.photo, jsonGenerator, true);
    }
    if (object.uploadToken != null) {
      jsonGenerator.writeStringField("upload_token", object.uploadToken);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
