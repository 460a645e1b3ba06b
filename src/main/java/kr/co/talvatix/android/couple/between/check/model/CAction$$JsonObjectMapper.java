/*
 * parse moves token by token through one object, and for each key it calls parseField to fill the
 * matching property. The external, internal and web properties are handed to the mappers of their
 * own classes. serialize writes only the properties that are not null, and each nested one as its
 * own braced object.
 */
package kr.co.talvatix.android.couple.between.check.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Streaming JSON mapper for CAction.
 */
public final class CAction$$JsonObjectMapper extends JsonMapper<CAction> {
  /**
   * Nested mappers are looked up once, when this class is initialized, and shared by every call.
   */
  private static final JsonMapper<CActionExternal> cActionExternalMapper = LoganSquare.mapperFor(CActionExternal.class);
  private static final JsonMapper<CActionInternal> cActionInternalMapper = LoganSquare.mapperFor(CActionInternal.class);
  private static final JsonMapper<CActionWeb> cActionWebMapper = LoganSquare.mapperFor(CActionWeb.class);

  @Override
  public CAction parse(JsonParser parser) throws IOException {
    CAction object = new CAction();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    // A JSON null, a scalar or an array yields null; skipChildren passes over an array so the
    // caller stays in step.
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(object, fieldName, parser);
      // Skips a value parseField left unread, such as an object under an unknown key. After a
      // nested mapper the parser already sits on that object's END_OBJECT, so nothing moves.
      parser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(CAction object, String fieldName, JsonParser parser) throws IOException {
    if ("type".equals(fieldName)) {
      String value = parser.getValueAsString(null);
      // valueOf is case-sensitive: "WEB" gives WEB, while "web" or an unknown name throws
      // IllegalArgumentException out of parse.
      object.setType(value != null ? CActionType.valueOf(value) : null);
    } else if ("external".equals(fieldName)) {
      object.setExternal(cActionExternalMapper.parse(parser));
    } else if ("internal".equals(fieldName)) {
      object.setInternal(cActionInternalMapper.parse(parser));
    } else if ("web".equals(fieldName)) {
      object.setWeb(cActionWebMapper.parse(parser));
    }
  }

  @Override
  public void serialize(CAction object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.getType() != null) {
      generator.writeStringField("type", object.getType().name());
    }
    if (object.getExternal() != null) {
      generator.writeFieldName("external");
      cActionExternalMapper.serialize(object.getExternal(), generator, true);
    }
    if (object.getInternal() != null) {
      generator.writeFieldName("internal");
      cActionInternalMapper.serialize(object.getInternal(), generator, true);
    }
    if (object.getWeb() != null) {
      generator.writeFieldName("web");
      cActionWebMapper.serialize(object.getWeb(), generator, true);
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
