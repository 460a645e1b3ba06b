/*
 * Maps a CPhotoInfo to and from JSON by handing all key handling to CMediaInfo's mapper, since the
 * subclass adds no keys. parse creates the CPhotoInfo itself so the result has the subclass type,
 * then passes each key to the parent's parseField. serialize writes the braces here and asks the
 * parent for the keys alone. The parent mapper is fetched from LoganSquare once, statically.
 */
package kr.co.talvatix.android.couple.feature.uploadphoto;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CPhotoInfo$$JsonObjectMapper extends JsonMapper<CPhotoInfo> {
  private static final JsonMapper<CMediaInfo> parentObjectMapper = LoganSquare.mapperFor(CMediaInfo.class);

  @Override
  public CPhotoInfo parse(JsonParser jsonParser) throws IOException {
    // The instance is created here because the parent's parse would return a plain CMediaInfo.
    CPhotoInfo instance = new CPhotoInfo();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CPhotoInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(CPhotoInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // false stops the parent from opening a second object inside this one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
