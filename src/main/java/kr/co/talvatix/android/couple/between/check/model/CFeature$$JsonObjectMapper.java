/*
 * Reads and writes CFeature as a JSON object with the keys "id", "action" and "badge", and gives
 * the two nested objects to the CAction and CBadge mappers. parse loops over the object's fields
 * and parseField picks each one by name. serialize writes only the fields that are set.
 */
package kr.co.talvatix.android.couple.between.check.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Streaming JSON mapper for CFeature.
 */
public final class CFeature$$JsonObjectMapper extends JsonMapper<CFeature> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call.
   */
  private static final JsonMapper<CAction> cActionMapper = LoganSquare.mapperFor(CAction.class);
  private static final JsonMapper<CBadge> cBadgeMapper = LoganSquare.mapperFor(CBadge.class);

  @Override
  public CFeature parse(JsonParser parser) throws IOException {
    CFeature object = new CFeature();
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
      // After parseField the parser rests on the value's last token. For an unknown key whose
      // value is an object or array, this skips the whole value, so unknown keys are ignored. For
      // scalars and for nested values already read, it does nothing.
      parser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(CFeature object, String fieldName, JsonParser parser) throws IOException {
    if ("id".equals(fieldName)) {
      object.setId(parser.getValueAsString(null));
    } else if ("action".equals(fieldName)) {
      object.setAction(cActionMapper.parse(parser));
    } else if ("badge".equals(fieldName)) {
      object.setBadge(cBadgeMapper.parse(parser));
    }
  }

  @Override
  public void serialize(CFeature object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.getId() != null) {
      generator.writeStringField("id", object.getId());
    }
    if (object.getAction() != null) {
      generator.writeFieldName("action");
      cActionMapper.serialize(object.getAction(), generator, true);
    }
    if (object.getBadge() != null) {
      generator.writeFieldName("badge");
      cBadgeMapper.serialize(object.getBadge(), generator, true);
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
