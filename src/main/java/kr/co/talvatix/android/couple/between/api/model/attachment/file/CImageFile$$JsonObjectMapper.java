/*
 * Converts CImageFile objects to and from JSON with a streaming Jackson parser and generator,
 * acting as LoganSquare's mapper for that type. parse walks one JSON object key by key and hands
 * each value to parseField, which matches the key against a fixed set of names and calls the
 * matching setter. Unknown keys are ignored. Nested images, location and palette values go to the
 * shared static mappers for CImage, CGeolocation and CPalette. serialize writes the same keys back
 * and leaves out every null property.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment.file;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.CPalette;
import kr.co.talvatix.android.couple.between.api.model.place.CGeolocation;

public final class CImageFile$$JsonObjectMapper extends JsonMapper<CImageFile> {

  /**
   * Each mapper is looked up from LoganSquare once, when the class loads, and is then shared by
   * parse and serialize for every nested value of its type.
   */
  private static final JsonMapper<CImage> cImageMapper = LoganSquare.mapperFor(CImage.class);
  private static final JsonMapper<CGeolocation> cGeolocationMapper = LoganSquare.mapperFor(CGeolocation.class);
  private static final JsonMapper<CPalette> cPaletteMapper = LoganSquare.mapperFor(CPalette.class);

  @Override
  public CImageFile parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the token check, so it is discarded unused when the input
    // turns out not to be an object.
    CImageFile instance = new CImageFile();
    // A fresh parser has no current token yet, so it is advanced once. A parser already positioned
    // by an outer mapper, such as on a nested "poster" value, is used as it stands.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null or a number, yields null. skipChildren
    // moves past an array value so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token, and the loop stops at the object's closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key onto its value, so parseField sees the value token and not the name.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField did not consume a structured value, such as an unknown key holding an object
      // or array, this skips to its end so the next nextToken lands on the following key. For
      // scalars and for values already consumed, it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CImageFile instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("base_url".equals(fieldName)) {
      instance.setBaseUrl(jsonParser.getValueAsString(null));
    } else if ("date".equals(fieldName)) {
      instance.setDate(jsonParser.getValueAsString(null));
    } else if ("height".equals(fieldName)) {
      // A JSON null keeps height null rather than 0. Other tokens go through getValueAsInt, which
      // converts "640" to 640 but yields 0 for text such as "abc".
      instance.setHeight(jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : (Integer) jsonParser.getValueAsInt());
    } else if ("images".equals(fieldName)) {
      // Only a real array produces a list. Any other value, including JSON null, sets images to
      // null rather than to an empty list.
      if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.ArrayList<CImage> values = new ArrayList<CImage>();
        // Each element is parsed starting on its first token, and whatever the CImage mapper
        // returns, including a null result, is added to the list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CImage value = cImageMapper.parse(jsonParser);
          values.add(value);
        }
        instance.setImages(values);
      } else {
        instance.setImages(null);
      }
    } else if ("location".equals(fieldName)) {
      // The nested mapper starts from the value token that is already current.
      instance.setLocation(cGeolocationMapper.parse(jsonParser));
    } else if ("media_type".equals(fieldName)) {
      instance.setMediaType(jsonParser.getValueAsString(null));
    } else if ("palette".equals(fieldName)) {
      instance.setPalette(cPaletteMapper.parse(jsonParser));
    } else if ("size".equals(fieldName)) {
      // Uses the same null handling as height but reads a long, so sizes beyond the int range are
      // kept.
      instance.setSize(jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : (Long) jsonParser.getValueAsLong());
    } else if ("source".equals(fieldName)) {
      instance.setSource(jsonParser.getValueAsString(null));
    } else if ("width".equals(fieldName)) {
      instance.setWidth(jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : (Integer) jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(CImageFile object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getBaseUrl() != null) {
      jsonGenerator.writeStringField("base_url", object.getBaseUrl());
    }
    if (object.getDate() != null) {
      jsonGenerator.writeStringField("date", object.getDate());
    }
    if (object.getHeight() != null) {
      jsonGenerator.writeNumberField("height", object.getHeight().intValue());
    }
    List<CImage> lists = object.getImages();
    if (lists != null) {
      jsonGenerator.writeFieldName("images");
      jsonGenerator.writeStartArray();
      for (CImage image : lists) {
        // Null list entries are dropped, so a list that holds nulls serializes shorter than it is
        // in memory. An empty list still writes "images": [].
        if (image != null) {
          cImageMapper.serialize(image, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getLocation() != null) {
      jsonGenerator.writeFieldName("location");
      cGeolocationMapper.serialize(object.getLocation(), jsonGenerator, true);
    }
    if (object.getMediaType() != null) {
      jsonGenerator.writeStringField("media_type", object.getMediaType());
    }
    if (object.getPalette() != null) {
      jsonGenerator.writeFieldName("palette");
      cPaletteMapper.serialize(object.getPalette(), jsonGenerator, true);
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
