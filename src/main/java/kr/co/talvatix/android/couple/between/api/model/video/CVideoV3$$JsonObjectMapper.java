/*
 * Maps CVideoV3 to and from JSON using two keys: caption as text, and file as a nested CVideoFile
 * handled by a static mapper. parse walks the object key by key, ignores unknown keys, and returns
 * null when the value is not an object. serialize writes only the non-null properties.
 */
package kr.co.talvatix.android.couple.between.api.model.video;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import kr.co.talvatix.android.couple.between.api.model.attachment.file.CVideoFile;

public final class CVideoV3$$JsonObjectMapper extends JsonMapper<CVideoV3> {
  private static final JsonMapper<CVideoFile> VIDEO_FILE_MAPPER = LoganSquare.mapperFor(CVideoFile.class);

  @Override
  public CVideoV3 parse(JsonParser jsonParser) throws IOException {
    CVideoV3 instance = new CVideoV3();
    // Moves an unpositioned parser onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps past any object or array that parseField did not read, such as an unknown
      // object-valued key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CVideoV3 instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("caption".equals(fieldName)) {
      // A JSON null caption stays null.
      instance.setCaption(jsonParser.getValueAsString(null));
    } else if ("file".equals(fieldName)) {
      // The key is "file" while the property is videoFile. serialize writes it back under "file".
      instance.setVideoFile(VIDEO_FILE_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(CVideoV3 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCaption() != null) {
      jsonGenerator.writeStringField("caption", object.getCaption());
    }
    if (object.getVideoFile() != null) {
      jsonGenerator.writeFieldName("file");
      VIDEO_FILE_MAPPER.serialize(object.getVideoFile(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
