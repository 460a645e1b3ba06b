/*
 * Converts CBanner objects to and from JSON with LoganSquare's streaming Jackson API. parse walks
 * one JSON object and passes each field name and value to parseField, which matches the name
 * against the banner's JSON keys and fills the instance through its setters. Image, palette, menu
 * and word values go to the nested mappers held in the static fields. serialize writes the
 * non-null properties back under the same keys, again passing nested values to those mappers.
 */
package kr.co.talvatix.android.couple.between.api.model.banner;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.CPalette;
import kr.co.talvatix.android.couple.core.json.converter.MillisZonedDateTimeConverter;

public final class CBanner$$JsonObjectMapper extends JsonMapper<CBanner> {
  /**
   * The converter and each nested mapper are looked up once when the class loads and are shared by
   * every parse and serialize call.
   */
  protected static final MillisZonedDateTimeConverter KR_CO_VCNC_ANDROID_COUPLE_CORE_JSON_CONVERTER_MILLISZONEDDATETIMECONVERTER = new MillisZonedDateTimeConverter();
  private static final JsonMapper<CImage> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_CIMAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(CImage.class);
  private static final JsonMapper<CWord> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_BANNER_CWORD__JSONOBJECTMAPPER = LoganSquare.mapperFor(CWord.class);
  private static final JsonMapper<CMenu> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_BANNER_CMENU__JSONOBJECTMAPPER = LoganSquare.mapperFor(CMenu.class);
  private static final JsonMapper<CPalette> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_CPALETTE__JSONOBJECTMAPPER = LoganSquare.mapperFor(CPalette.class);

  @Override
  public CBanner parse(JsonParser jsonParser) throws IOException {
    CBanner instance = new CBanner();
    // A freshly created parser has no current token yet, so it is first advanced onto the opening
    // token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as JSON null or an array, is skipped whole and yields
    // null instead of a banner.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For a key parseField does not handle, the value has not been read; if it is an object or
      // array, skipChildren moves past it so the next nextToken lands on the following field name.
      // After a handled list or map the parser already sits on its closing token, and for scalars
      // the call does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CBanner instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unrecognised field names fall through every branch and are ignored. getValueAsString(null)
    // gives null for JSON null and for object or array values.
    if ("button_text".equals(fieldName)) {
      instance.setButtonText(jsonParser.getValueAsString(null));
    } else if ("created_time".equals(fieldName)) {
      // The shared converter reads the timestamp; what it does with a missing or null value is
      // decided there.
      instance.setCreatedTime(KR_CO_VCNC_ANDROID_COUPLE_CORE_JSON_CONVERTER_MILLISZONEDDATETIMECONVERTER.parse(jsonParser));
    } else if ("icon_images".equals(fieldName)) {
      // A non-array value, including JSON null, sets the list to null. Whatever the image mapper
      // returns for an element, null included, is appended in array order.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<CImage> list = new ArrayList<CImage>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_CIMAGE__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setIcon(list);
      } else {
        instance.setIcon(null);
      }
    } else if ("icon_palette".equals(fieldName)) {
      instance.setIconPalette(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_CPALETTE__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("link".equals(fieldName)) {
      instance.setLink(jsonParser.getValueAsString(null));
    } else if ("main_images".equals(fieldName)) {
      // Same array handling as icon_images: a non-array value sets null, and each element's parsed
      // result is appended in order.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<CImage> list = new ArrayList<CImage>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_CIMAGE__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setMainImages(list);
      } else {
        instance.setMainImages(null);
      }
    } else if ("main_palette".equals(fieldName)) {
      instance.setMainPalette(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_CPALETTE__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("menus".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<CMenu> list = new ArrayList<CMenu>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_BANNER_CMENU__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setMenus(list);
      } else {
        instance.setMenus(null);
      }
    } else if ("read".equals(fieldName)) {
      // JSON null keeps read null, so true, false and absent stay distinct. Any other token is
      // coerced by getValueAsBoolean; for example, the number 1 gives true and the string "yes"
      // gives false.
      instance.setRead(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
    } else if ("skeleton".equals(fieldName)) {
      instance.setSkeleton(jsonParser.getValueAsString(null));
    } else if ("words".equals(fieldName)) {
      // Each key of the "words" object becomes a map key. If a key appears twice in the JSON, only
      // its last value is kept, because HashMap.put overwrites.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, CWord> hashMap = new HashMap<String, CWord>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key = jsonParser.getText();
          jsonParser.nextToken();
          // An explicit null value is kept as a mapping to null, not dropped.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            hashMap.put(key, null);
          } else {
            hashMap.put(key, KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_BANNER_CWORD__JSONOBJECTMAPPER.parse(jsonParser));
          }
        }
        instance.setWords(hashMap);
      } else {
        instance.setWords(null);
      }
    }
  }

  @Override
  public void serialize(CBanner object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, only the fields are written, so a caller that has already
    // opened an object can embed them in it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null properties are left out of the output instead of being written as JSON null; parsing
    // that output leaves them null again.
    if (object.getButtonText() != null) {
      jsonGenerator.writeStringField("button_text", object.getButtonText());
    }
    // The timestamp is handed to the converter even when it is null; whether a field is written in
    // that case is up to the converter.
    KR_CO_VCNC_ANDROID_COUPLE_CORE_JSON_CONVERTER_MILLISZONEDDATETIMECONVERTER.serialize(object.getCreatedTime(), "created_time", true, jsonGenerator);
    List<CImage> lslist = object.getIcon();
    if (lslist != null) {
      jsonGenerator.writeFieldName("icon_images");
      jsonGenerator.writeStartArray();
      // Null elements are skipped, so a list parsed from [null, {...}] is written back with one
      // element. Passing true wraps each element in its own braces.
      for (CImage lslistItem : lslist) {
        if (lslistItem != null) {
          KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_CIMAGE__JSONOBJECTMAPPER.serialize(lslistItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getIconPalette() != null) {
      jsonGenerator.writeFieldName("icon_palette");
      KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_CPALETTE__JSONOBJECTMAPPER.serialize(object.getIconPalette(), jsonGenerator, true);
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getLink() != null) {
      jsonGenerator.writeStringField("link", object.getLink());
    }
    List<CImage> lslist1 = object.getMainImages();
    if (lslist1 != null) {
      jsonGenerator.writeFieldName("main_images");
      jsonGenerator.writeStartArray();
      for (CImage lslist1Item : lslist1) {
        if (lslist1Item != null) {
          KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_CIMAGE__JSONOBJECTMAPPER.serialize(lslist1Item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getMainPalette() != null) {
      jsonGenerator.writeFieldName("main_palette");
      KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_CPALETTE__JSONOBJECTMAPPER.serialize(object.getMainPalette(), jsonGenerator, true);
    }
    List<CMenu> lslist2 = object.getMenus();
    if (lslist2 != null) {
      jsonGenerator.writeFieldName("menus");
      jsonGenerator.writeStartArray();
      for (CMenu lslist2Item : lslist2) {
        if (lslist2Item != null) {
          KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_BANNER_CMENU__JSONOBJECTMAPPER.serialize(lslist2Item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getRead() != null) {
      jsonGenerator.writeBooleanField("read", object.getRead());
    }
    if (object.getSkeleton() != null) {
      jsonGenerator.writeStringField("skeleton", object.getSkeleton());
    }
    // Entries are written in the map's iteration order; for the HashMap built by parseField, that
    // order is not necessarily the order in the input.
    Map<String, CWord> lmap = object.getWords();
    if (lmap != null) {
      jsonGenerator.writeFieldName("words");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, CWord> entry : lmap.entrySet()) {
        jsonGenerator.writeFieldName(entry.getKey().toString());
        // For a null value, the field name is written followed by JSON null.
        if (entry.getValue() != null) {
          KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_BANNER_CWORD__JSONOBJECTMAPPER.serialize(entry.getValue(), jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
