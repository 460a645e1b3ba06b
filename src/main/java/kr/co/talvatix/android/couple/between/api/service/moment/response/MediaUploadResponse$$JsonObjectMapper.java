/*
 * Reads and writes MediaUploadResponse JSON, whose only known key, moment, holds a nested object.
 * That object is handled by a CMoment mapper obtained once from LoganSquare. parse visits each key
 * of one object and passes it to parseField, which delegates the moment value to the nested
 * mapper. serialize writes the moment key followed by the nested object only when a moment is
 * present.
 */
package kr.co.talvatix.android.couple.between.api.service.moment.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import kr.co.talvatix.between.api.model.moment.CMoment;

public final class MediaUploadResponse$$JsonObjectMapper extends JsonMapper<MediaUploadResponse> {
  /**
   * This mapper is resolved once when the class loads and is reused for every nested moment, in
   * both parsing and serializing.
   */
  private static final JsonMapper<CMoment> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_MOMENT_CMOMENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(CMoment.class);

  @Override
  public MediaUploadResponse parse(JsonParser jsonParser) throws IOException {
    MediaUploadResponse instance = new MediaUploadResponse();
    // A parser that has not started yet is moved onto its first token before the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object is skipped, and the method returns null instead of an empty
    // response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a nested moment is parsed, the parser rests on that object's closing token, so
      // skipChildren does nothing there. For unknown keys holding objects or arrays, it skips the
      // whole value.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MediaUploadResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if( "moment".equals(fieldName) ){
      // The parser is positioned on the moment value itself, so the nested mapper starts from that
      // value's own first token.
      instance.setMoment(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_MOMENT_CMOMENT__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(MediaUploadResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getMoment() != null) {
      jsonGenerator.writeFieldName("moment");
      // true makes the nested mapper write its own braces, because only the field name has been
      // written so far.
      KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_MOMENT_CMOMENT__JSONOBJECTMAPPER.serialize(object.getMoment(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

}
