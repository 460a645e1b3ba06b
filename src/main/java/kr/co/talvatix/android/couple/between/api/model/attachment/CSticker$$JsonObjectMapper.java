/*
 * Reads and writes CSticker objects as JSON for LoganSquare, on top of Jackson's streaming parser
 * and generator. parse walks one JSON object token by token and hands each key and its value to
 * parseField, which sets the matching property through a setter. The sources array is read element
 * by element through the shared CStickerSource mapper held in the static field. serialize writes
 * only non-null properties, in alphabetical key order, and can leave out the enclosing braces so a
 * caller can put the fields inside an object it opened itself.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.between.sticker.model.CStickerSource;

public final class CSticker$$JsonObjectMapper extends JsonMapper<CSticker> {
  /**
   * Looked up once when the class loads and reused for every element of the sources array, both
   * when reading and when writing.
   */
  private static final JsonMapper<CStickerSource> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_STICKER_MODEL_CSTICKERSOURCE__JSONOBJECTMAPPER = LoganSquare.mapperFor(CStickerSource.class);

  @Override
  public CSticker parse(JsonParser jsonParser) throws IOException {
    CSticker instance = new CSticker();
    // A fresh parser has no current token yet, so it advances once to reach the first token; when
    // called for a nested value the parser already sits on that value, and no advance happens.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, a JSON null included, is skipped as a whole and yields null
    // rather than an empty CSticker.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key onto its value, so parseField always starts on the value's first token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left an object or array value unread, for example an unknown key holding a
      // nested object, this skips past it so the loop resumes at the next key; on scalars it does
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CSticker instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("height".equals(fieldName)) {
      // An explicit JSON null keeps height null; any other token goes through getValueAsInt, so
      // "12" becomes 12 and text it cannot convert, such as "abc", becomes 0.
      instance.setHeight(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("source".equals(fieldName)) {
      instance.setSource(jsonParser.getValueAsString(null));
    } else if ("sources".equals(fieldName)) {
      // A value that is not an array, null included, sets sources to null instead of failing;
      // inside the array each nextToken lands on an element's first token, from which the element
      // mapper reads that element.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<CStickerSource> list = new ArrayList<CStickerSource>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_STICKER_MODEL_CSTICKERSOURCE__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setSources(list);
      } else {
        instance.setSources(null);
      }
    } else if ("sticker_id".equals(fieldName)) {
      instance.setStickerId(jsonParser.getValueAsString(null));
    } else if ("sticker_token".equals(fieldName)) {
      instance.setStickerToken(jsonParser.getValueAsString(null));
    } else if ("width".equals(fieldName)) {
      instance.setWidth(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    }
  }

  @Override
  public void serialize(CSticker object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null properties are left out entirely, so the output never shows whether a key was absent or
    // null.
    if (object.getHeight() != null) {
      jsonGenerator.writeNumberField("height", object.getHeight());
    }
    if (object.getSource() != null) {
      jsonGenerator.writeStringField("source", object.getSource());
    }
    List<CStickerSource> lslist = object.getSources();
    if (lslist != null) {
      jsonGenerator.writeFieldName("sources");
      jsonGenerator.writeStartArray();
      for (CStickerSource lslistItem : lslist) {
        // Null entries in the list are dropped, so a list of three with one null writes an array
        // of two.
        if (lslistItem != null) {
          KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_STICKER_MODEL_CSTICKERSOURCE__JSONOBJECTMAPPER.serialize(lslistItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getStickerId() != null) {
      jsonGenerator.writeStringField("sticker_id", object.getStickerId());
    }
    if (object.getStickerToken() != null) {
      jsonGenerator.writeStringField("sticker_token", object.getStickerToken());
    }
    if (object.getWidth() != null) {
      jsonGenerator.writeNumberField("width", object.getWidth());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
