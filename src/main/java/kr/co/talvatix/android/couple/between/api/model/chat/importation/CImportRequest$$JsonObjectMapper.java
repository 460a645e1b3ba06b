/*
 * Reads and writes CImportRequest with Jackson's streaming parser and generator, as LoganSquare
 * expects. parse walks one object key by key. serialize writes only non-null fields and writes the
 * type as its enum name.
 */
package kr.co.talvatix.android.couple.between.api.model.chat.importation;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Streaming JSON mapper for CImportRequest.
 */
public final class CImportRequest$$JsonObjectMapper extends JsonMapper<CImportRequest> {
  @Override
  public CImportRequest parse(JsonParser parser) throws IOException {
    CImportRequest object = new CImportRequest();
    // A fresh parser has no current token yet, so step onto the first one.
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Anything but an object, such as a JSON null, is skipped whole and gives null rather than
      // an empty request.
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(object, fieldName, parser);
      // Steps over any nested object or array that parseField left, so the next nextToken lands on
      // a key; unknown keys are passed over this way.
      parser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(CImportRequest object, String fieldName, JsonParser parser) throws IOException {
    if ("id".equals(fieldName)) {
      object.setId(parser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      String value = parser.getValueAsString(null);
      try {
        // valueOf is exact and case-sensitive: "LINE_IMPORT" sets LINE_IMPORT, while "line_import"
        // or an unknown name throws and is caught below, storing null.
        object.setType(value != null ? CImportRequestType.valueOf(value) : null);
      } catch (IllegalArgumentException e) {
        object.setType(null);
      }
    }
  }

  @Override
  public void serialize(CImportRequest object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.getId() != null) {
      generator.writeStringField("id", object.getId());
    }
    if (object.getType() != null) {
      generator.writeStringField("type", object.getType().name());
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
