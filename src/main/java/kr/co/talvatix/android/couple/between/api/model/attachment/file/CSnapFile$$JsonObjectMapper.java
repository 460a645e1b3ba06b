/*
 * Reads and writes CSnapFile as JSON with a streaming Jackson parser and generator under
 * LoganSquare. parse loops over one object's keys, and parseField sets the matching property and
 * ignores unknown keys. The location, poster and preview values are passed to the static mappers
 * for CGeolocation, CImageFile and CSnapPreviewFile. As a result, the poster is a full nested
 * object parsed by CImageFile$$JsonObjectMapper. serialize writes the same keys in alphabetical
 * order and leaves out every null property.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment.file;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import kr.co.talvatix.android.couple.between.api.model.place.CGeolocation;

public final class CSnapFile$$JsonObjectMapper extends JsonMapper<CSnapFile> {

  /**
   * Resolved once through LoganSquare when the class loads, then reused for every nested value of
   * its type.
   */
  private static final JsonMapper<CGeolocation> cGeolocationMapper = LoganSquare.mapperFor(CGeolocation.class);
  private static final JsonMapper<CSnapPreviewFile> cSnapPreviewFileMapper = LoganSquare.mapperFor(CSnapPreviewFile.class);
  private static final JsonMapper<CImageFile> cImageFileMapper = LoganSquare.mapperFor(CImageFile.class);

  @Override
  public CSnapFile parse(JsonParser jsonParser) throws IOException {
    CSnapFile instance = new CSnapFile();
    // Advances onto the first token only when the parser has not started. A parser handed in
    // mid-stream is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input yields null, after skipping past an array body if there is one.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the key onto its value before dispatching.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the body of an unhandled object or array value so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CSnapFile instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      instance.setDate(jsonParser.getValueAsString(null));
    } else if ("duration".equals(fieldName)) {
      // Follows the same null rule as the other numeric fields, read as a long so large values
      // fit.
      instance.setDuration(jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : (Long) jsonParser.getValueAsLong());
    } else if ("height".equals(fieldName)) {
      instance.setHeight(jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : (Integer) jsonParser.getValueAsInt());
    } else if ("location".equals(fieldName)) {
      instance.setLocation(cGeolocationMapper.parse(jsonParser));
    } else if ("poster".equals(fieldName)) {
      // The CImageFile mapper receives the parser on the value token and returns null for anything
      // but START_OBJECT, so a JSON null poster sets poster to null.
      instance.setPoster(cImageFileMapper.parse(jsonParser));
    } else if ("preview".equals(fieldName)) {
      instance.setPreview(cSnapPreviewFileMapper.parse(jsonParser));
    } else if ("size".equals(fieldName)) {
      instance.setSize(jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : (Long) jsonParser.getValueAsLong());
    } else if ("source".equals(fieldName)) {
      instance.setSource(jsonParser.getValueAsString(null));
    } else if ("width".equals(fieldName)) {
      instance.setWidth(jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : (Integer) jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(CSnapFile object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getDate() != null) {
      jsonGenerator.writeStringField("date", object.getDate());
    }
    if (object.getDuration() != null) {
      jsonGenerator.writeNumberField("duration", object.getDuration().longValue());
    }
    if (object.getHeight() != null) {
      jsonGenerator.writeNumberField("height", object.getHeight().intValue());
    }
    if (object.getLocation() != null) {
      jsonGenerator.writeFieldName("location");
      cGeolocationMapper.serialize(object.getLocation(), jsonGenerator, true);
    }
    // The poster is written through CImageFile's serialize, so its own null properties are omitted
    // as well.
    if (object.getPoster() != null) {
      jsonGenerator.writeFieldName("poster");
      cImageFileMapper.serialize(object.getPoster(), jsonGenerator, true);
    }
    if (object.getPreview() != null) {
      jsonGenerator.writeFieldName("preview");
      cSnapPreviewFileMapper.serialize(object.getPreview(), jsonGenerator, true);
    }
    if (object.getSize() != null) {
      jsonGenerator.writeNumberField("size", object.getSize().longValue());
    }
    if (object.getSource() != null) {
      jsonGenerator.writeStringField("source", object.getSource());
    }
    if (object.getWidth() != null) {
      jsonGenerator.writeNumberField("width", object.getWidth().intValue());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
