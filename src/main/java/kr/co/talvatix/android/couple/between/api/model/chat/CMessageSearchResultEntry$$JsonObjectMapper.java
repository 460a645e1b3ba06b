/*
 * Converts between JSON and CMessageSearchResultEntry, which pairs a context start id with a
 * nested message. parse checks that the value is an object and sends each field to parseField.
 * parseField delegates the "message" object to the registered CMessage mapper. serialize writes
 * only the non-null fields and nests the message as a full object.
 */
package kr.co.talvatix.android.couple.between.api.model.chat;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public final class CMessageSearchResultEntry$$JsonObjectMapper extends JsonMapper<CMessageSearchResultEntry> {
  /**
   * The CMessage mapper is looked up once from LoganSquare's registry and reused for every nested
   * message.
   */
  private static final JsonMapper<CMessage> cMESSAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(CMessage.class);

  @Override
  public CMessageSearchResultEntry parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
    CMessageSearchResultEntry instance = new CMessageSearchResultEntry();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value is skipped and yields a null entry; the list parser in
    // MessageSearchResults adds that null as it is.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested content under unknown keys; after a parsed message the parser already sits on
      // its closing token, so this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CMessageSearchResultEntry instance, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
    if ("context_start_id".equals(fieldName)) {
      instance.setContextStartId(jsonParser.getValueAsString(null));
    } else if ("message".equals(fieldName)) {
      // The parser is on the nested value's first token; a non-object value makes the nested
      // mapper return null, which clears the message.
      instance.setMessage(cMESSAGE__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(CMessageSearchResultEntry CMessageSearchResultEntry, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (CMessageSearchResultEntry.getContextStartId() != null) {
      jsonGenerator.writeStringField("context_start_id", CMessageSearchResultEntry.getContextStartId());
    }
    if (CMessageSearchResultEntry.getMessage() != null) {
      // The key is written first, then the nested mapper writes its own braces because it is
      // passed true.
      jsonGenerator.writeFieldName("message");
      cMESSAGE__JSONOBJECTMAPPER.serialize(CMessageSearchResultEntry.getMessage(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
