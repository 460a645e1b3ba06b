/*
 * Converts CUserPreference objects to and from JSON under the LoganSquare JsonMapper contract,
 * using Jackson's streaming parser and generator. parse walks one JSON object key by key and hands
 * each value to parseField. parseField matches the key against six names and sets the matching
 * property. Nested phone-number and push-settings objects go to mappers looked up once for their
 * types. serialize writes the same keys back and leaves out any property that is null.
 */
package kr.co.talvatix.android.couple.between.api.model.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CUserPreference$$JsonObjectMapper extends JsonMapper<CUserPreference> {
  /**
   * Both nested mappers are looked up once, when the class loads, and every parse and serialize
   * call shares them.
   */
  private static final JsonMapper<CPushSettings> PUSH_SETTINGS_MAPPER = LoganSquare.mapperFor(CPushSettings.class);
  private static final JsonMapper<CPhoneNumber> PHONE_NUMBER_MAPPER = LoganSquare.mapperFor(CPhoneNumber.class);
  

  @Override
  public CUserPreference parse(JsonParser jsonParser) throws IOException {
    CUserPreference instance = new CUserPreference();
    // A parser that has not been advanced yet has no current token, so it is moved onto the first
    // one. A parser already on a value, as when this is called for a nested field, is left where
    // it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, a JSON null included, is skipped whole and gives null
    // rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the field name onto its value, so parseField reads the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past any object or array value that parseField did not consume, such as an unknown
      // key's nested object, so the next token is the following field name. For scalar values it
      // does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CUserPreference instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("disable_inhouse_ads".equals(fieldName)) {
      // A JSON null stores null instead of false. This keeps "not sent" apart from "false", and
      // serialize later omits the key.
      instance.setDisableInhouseAds(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsBoolean());
    } else if ("disable_notification_ads".equals(fieldName)) {
      instance.setDisableNotificationAds(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsBoolean());
    } else if ("force_home_ads".equals(fieldName)) {
      instance.setForceHomeAds(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsBoolean());
    } else if ("partner_phone_number".equals(fieldName)) {
      instance.setPartnerPhoneNumber(PHONE_NUMBER_MAPPER.parse(jsonParser));
    } else if ("push_settings".equals(fieldName)) {
      instance.setPushSettings(PUSH_SETTINGS_MAPPER.parse(jsonParser));
    } else if ("sticker_set_order".equals(fieldName)) {
      // Only an array is read, and any other value, null included, clears the list. Elements are
      // stored through getValueAsString, so ["a", null] gives a list holding "a" and null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(jsonParser.getValueAsString(null));
        }
        instance.setStickerSetOrder(collection1);
      } else {
        instance.setStickerSetOrder(null);
      }
    }
  }

  @Override
  public void serialize(CUserPreference object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When this is false, the caller has already opened the enclosing object and only the fields
    // are written here.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null properties are skipped, so a property that was absent or JSON null on input is absent
    // on output.
    if (object.getDisableInhouseAds() != null) {
      jsonGenerator.writeBooleanField("disable_inhouse_ads", object.getDisableInhouseAds());
    }
    if (object.getDisableNotificationAds() != null) {
      jsonGenerator.writeBooleanField("disable_notification_ads", object.getDisableNotificationAds());
    }
    if (object.getForceHomeAds() != null) {
      jsonGenerator.writeBooleanField("force_home_ads", object.getForceHomeAds());
    }
    if (object.getPartnerPhoneNumber() != null) {
      jsonGenerator.writeFieldName("partner_phone_number");
      PHONE_NUMBER_MAPPER.serialize(object.getPartnerPhoneNumber(), jsonGenerator, true);
    }
    if (object.getPushSettings() != null) {
      jsonGenerator.writeFieldName("push_settings");
      PUSH_SETTINGS_MAPPER.serialize(object.getPushSettings(), jsonGenerator, true);
    }
    List<String> collection1 = object.getStickerSetOrder();
    if (collection1 != null) {
      jsonGenerator.writeFieldName("sticker_set_order");
      jsonGenerator.writeStartArray();
      // Null elements are dropped on write. A list holding "a", null and "b" is written as
      // ["a","b"] and parses back with two elements, not three.
      for (String stickerSetOrderItem1 : collection1) {
        if (stickerSetOrderItem1 != null) {
          jsonGenerator.writeString(stickerSetOrderItem1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
