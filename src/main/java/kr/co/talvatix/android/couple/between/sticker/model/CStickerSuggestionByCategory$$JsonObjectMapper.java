/*
 * Reads and writes CStickerSuggestionByCategory as a JSON object through Jackson's streaming
 * parser and generator. parse checks that the stream sits on an object, then walks its fields,
 * handing each name and value to parseField, which calls the matching setter. Nested image objects
 * go through the shared CImage mapper in both directions. serialize writes only non-null fields,
 * and drops null entries inside the images and stickers arrays, so absent values never appear as
 * JSON nulls.
 */
package kr.co.talvatix.android.couple.between.sticker.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;

public final class CStickerSuggestionByCategory$$JsonObjectMapper extends JsonMapper<CStickerSuggestionByCategory> {
  /**
   * Looked up once from LoganSquare and reused for every image entry, both when parsing and when
   * serializing.
   */
  private static final JsonMapper<CImage> cImageMapper = LoganSquare.mapperFor(CImage.class);

  @Override
  public CStickerSuggestionByCategory parse(JsonParser jsonParser) throws IOException {
    CStickerSuggestionByCategory instance = new CStickerSuggestionByCategory();
    // A fresh parser has no current token yet, so it is advanced once; when called for a nested
    // value the parser already sits on that value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, such as a JSON null or an array, is skipped whole and yields null
    // rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name to its value, so parseField always sees the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array that parseField left unread, such as an unknown nested field, so
      // the loop stays aligned on the next field name; consumed arrays end on END_ARRAY, where
      // this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CStickerSuggestionByCategory instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("backgroundColor".equals(fieldName)) {
      instance.setBackgroundColor(jsonParser.getValueAsString(null));
    } else if ("fontColor".equals(fieldName)) {
      instance.setFontColor(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      // A JSON null gives a null id; any other token goes through getValueAsLong, which yields 0
      // when the value can't be read as a number.
      instance.setId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null);
    } else if ("images".equals(fieldName)) {
      // Any non-array value, including null, sets the list to null rather than leaving an earlier
      // one in place.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CImage> collection1 = new ArrayList<CImage>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CImage item1;
          // Each element is read by the CImage mapper, so a null or non-object element adds a null
          // entry to the list.
          item1 = (cImageMapper.parse(jsonParser));
          collection1.add(item1);
        }
        instance.setImages(collection1);
      } else {
        instance.setImages(null);
      }
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("stickers".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1;
          item1 = (jsonParser.getValueAsString(null));
          collection1.add(item1);
        }
        instance.setStickers(collection1);
      } else {
        instance.setStickers(null);
      }
    }
  }

  @Override
  public void serialize(CStickerSuggestionByCategory object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getBackgroundColor() != null) {
      jsonGenerator.writeStringField("backgroundColor", object.getBackgroundColor());
    }
    if (object.getFontColor() != null) {
      jsonGenerator.writeStringField("fontColor", object.getFontColor());
    }
    // id is written as a number; a null id leaves the key out entirely instead of writing null.
    if (object.getId() != null) {
      jsonGenerator.writeNumberField("id", object.getId());
    }
    java.util.List<CImage> lists = object.getImages();
    if (lists != null) {
      jsonGenerator.writeFieldName("images");
      jsonGenerator.writeStartArray();
      for (CImage cImage1 : lists) {
        // Null images are dropped, so the written array can be shorter than the list; reading it
        // back gives no null slots.
        if (cImage1 != null) {
          cImageMapper.serialize(cImage1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    java.util.List<String> lists1 = object.getStickers();
    if (lists1 != null) {
      jsonGenerator.writeFieldName("stickers");
      jsonGenerator.writeStartArray();
      for (String s1 : lists1) {
        if (s1 != null) {
          jsonGenerator.writeString(s1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
