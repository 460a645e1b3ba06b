/*
 * Converts CLinkRecommendation to and from JSON through the Jackson streaming API under
 * LoganSquare's JsonMapper contract. parse checks that the value is an object, then walks its
 * fields and hands each name to parseField. parseField fills the instance and passes the nested
 * action, badge and description objects to the mappers for those types. serialize writes only
 * non-null properties through the same delegates, and it can leave out the braces so a caller can
 * write the fields into an object it has already opened.
 */
package kr.co.talvatix.android.couple.between.check.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CLinkRecommendation$$JsonObjectMapper extends JsonMapper<CLinkRecommendation> {
  /**
   * Delegate mappers are looked up once when the class loads and are shared by every call; they
   * read and write the nested description, badge and action objects.
   */
  private static final JsonMapper<CAppDescription> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_CHECK_MODEL_CAPPDESCRIPTION__JSONOBJECTMAPPER = LoganSquare.mapperFor(CAppDescription.class);
  private static final JsonMapper<CBadge> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_CHECK_MODEL_CBADGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(CBadge.class);
  private static final JsonMapper<CAction> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_CHECK_MODEL_CACTION__JSONOBJECTMAPPER = LoganSquare.mapperFor(CAction.class);

  @Override
  public CLinkRecommendation parse(JsonParser jsonParser) throws IOException {
    CLinkRecommendation instance = new CLinkRecommendation();
    // A fresh parser has no current token yet, so it is advanced once; when an enclosing mapper
    // calls this, the parser already sits on the value.
    if (jsonParser.getCurrentToken() == null) jsonParser.nextToken();
    // A value that is not an object, such as a JSON null or a string, is skipped whole and yields
    // null rather than a half-filled instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
    jsonParser.skipChildren();
    return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
    String fieldName = jsonParser.getCurrentName();
    // Moves from the field name onto its value so parseField sees the value token.
    jsonParser.nextToken();
    parseField(instance, fieldName, jsonParser);
    // Consumes the rest of any object or array value that parseField left unread, for example an
    // unknown key holding {...}, so the loop resumes at the next field name; for scalars it does
    // nothing.
    jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CLinkRecommendation instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("action".equals(fieldName)) {
      instance.setAction(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_CHECK_MODEL_CACTION__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("badge".equals(fieldName)) {
      instance.setBadge(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_CHECK_MODEL_CBADGE__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("descriptions".equals(fieldName)) {
      // A non-array value, including null, sets descriptions to null instead of an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CAppDescription> collection1 = new ArrayList<CAppDescription>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element goes to the delegate, and an element that is not an object adds null to
          // the list.
          collection1.add(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_CHECK_MODEL_CAPPDESCRIPTION__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setDescriptions(collection1);
      } else {
        instance.setDescriptions(null);
      }
    } else if ("id".equals(fieldName)) {
      // Passing null as the default makes a JSON null, or a value with no string form such as an
      // object, set id to null.
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("weight".equals(fieldName)) {
      // The VALUE_NULL check keeps a JSON null as a null Double, because getValueAsDouble alone
      // would give 0.0.
      instance.setWeight(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    }
  }

  @Override
  public void serialize(CLinkRecommendation object, JsonGenerator jsonGenerator, boolean writeStartAndEndObject) throws IOException {
    if (writeStartAndEndObject) {
      jsonGenerator.writeStartObject();
    }
    // Null properties are left out rather than written as JSON null, and parse reads an absent key
    // back as null, so a round trip keeps them null.
    if (object.getAction() != null) {
      jsonGenerator.writeFieldName("action");
      KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_CHECK_MODEL_CACTION__JSONOBJECTMAPPER.serialize(object.getAction(), jsonGenerator, true);
    }
    if (object.getBadge() != null) {
      jsonGenerator.writeFieldName("badge");
      KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_CHECK_MODEL_CBADGE__JSONOBJECTMAPPER.serialize(object.getBadge(), jsonGenerator, true);
    }
    List<CAppDescription> lslist = object.getDescriptions();
    if (lslist != null) {
      jsonGenerator.writeFieldName("descriptions");
      jsonGenerator.writeStartArray();
      for (CAppDescription lslistItem : lslist) {
        // Null list items are dropped, so a list [a, null, b] is written as a two-element array.
        if (lslistItem != null) {
          KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_CHECK_MODEL_CAPPDESCRIPTION__JSONOBJECTMAPPER.serialize(lslistItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getWeight() != null) {
      jsonGenerator.writeNumberField("weight", object.getWeight());
    }
    if (writeStartAndEndObject) {
      jsonGenerator.writeEndObject();
    }
  }
}
