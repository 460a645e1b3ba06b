/*
 * parseField reads id, the descriptions list item by item through the CAppDescription mapper, the
 * action through the CAction mapper, and badge as a boolean. serialize writes them back in the
 * same order. It skips a null id, list, list item or action, but always writes badge.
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

/**
 * Streaming JSON mapper for CAppRecommendation.
 */
public final class CAppRecommendation$$JsonObjectMapper extends JsonMapper<CAppRecommendation> {
  private static final JsonMapper<CAppDescription> cAppDescriptionMapper = LoganSquare.mapperFor(CAppDescription.class);
  private static final JsonMapper<CAction> cActionMapper = LoganSquare.mapperFor(CAction.class);

  @Override
  public CAppRecommendation parse(JsonParser parser) throws IOException {
    CAppRecommendation object = new CAppRecommendation();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(object, fieldName, parser);
      parser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(CAppRecommendation object, String fieldName, JsonParser parser) throws IOException {
    if ("id".equals(fieldName)) {
      object.setId(parser.getValueAsString(null));
    } else if ("descriptions".equals(fieldName)) {
      // Only a JSON array builds a list. Null, an object or a scalar sets descriptions to null,
      // and an object is then passed over by skipChildren in parse.
      if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CAppDescription> list = new ArrayList<CAppDescription>();
        // Each element starts on its own first token, and a non-object element such as null is
        // added as a null entry. For example, [{"name":"A"}, null] gives a list of size 2.
        while (parser.nextToken() != JsonToken.END_ARRAY) {
          list.add(cAppDescriptionMapper.parse(parser));
        }
        object.setDescriptions(list);
      } else {
        object.setDescriptions(null);
      }
    } else if ("action".equals(fieldName)) {
      object.setAction(cActionMapper.parse(parser));
    } else if ("badge".equals(fieldName)) {
      // JSON null gives false here, and a missing key leaves the primitive field at its default,
      // false.
      object.setBadge(parser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(CAppRecommendation object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.getId() != null) {
      generator.writeStringField("id", object.getId());
    }
    List<CAppDescription> descriptions = object.getDescriptions();
    if (descriptions != null) {
      generator.writeFieldName("descriptions");
      generator.writeStartArray();
      for (CAppDescription item : descriptions) {
        // Null entries are dropped, so the two-element list above is written back with one item.
        if (item != null) {
          cAppDescriptionMapper.serialize(item, generator, true);
        }
      }
      generator.writeEndArray();
    }
    if (object.getAction() != null) {
      generator.writeFieldName("action");
      cActionMapper.serialize(object.getAction(), generator, true);
    }
    // badge is a primitive, so it is always written, as false when unset.
    generator.writeBooleanField("badge", object.getBadge());
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
