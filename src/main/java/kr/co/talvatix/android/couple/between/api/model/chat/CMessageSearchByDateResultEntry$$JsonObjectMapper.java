/*
 * Converts between JSON and CMessageSearchByDateResultEntry using LoganSquare on Jackson's
 * streaming parser and generator. parse checks that the current token opens an object, then loops
 * over its fields and hands each one to parseField, which fills the four known keys through
 * setters and ignores any others. serialize writes the same keys back, leaving out null strings
 * and a null count, and passes the date to the shared converter.
 */
package kr.co.talvatix.android.couple.between.api.model.chat;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

import kr.co.talvatix.android.couple.core.json.converter.ISO8601LocalDateConverter;

public final class CMessageSearchByDateResultEntry$$JsonObjectMapper extends JsonMapper<CMessageSearchByDateResultEntry> {
	/**
	 * A single static converter instance reads and writes the "date" field for every entry this
	 * mapper handles.
	 */
	protected static final ISO8601LocalDateConverter dateConverter = new ISO8601LocalDateConverter();

  @Override
  public CMessageSearchByDateResultEntry parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
    CMessageSearchByDateResultEntry instance = new CMessageSearchByDateResultEntry();
    // A fresh parser has no current token yet, so it is advanced once to reach the first token of
    // the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null or an array, is skipped whole and yields
    // null instead of an empty entry.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField, this skips any nested object or array left under an unrecognised key, so
      // the next loop step lands on the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CMessageSearchByDateResultEntry instance, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
    if ("end_id".equals(fieldName)) {
      instance.setContextEndId(jsonParser.getValueAsString(null));
    } else if ("start_id".equals(fieldName)) {
      instance.setContextStartId(jsonParser.getValueAsString(null));
    } else if ("count".equals(fieldName)) {
      // A JSON null leaves count null rather than 0, so an absent count stays distinguishable from
      // zero.
      instance.setCount(jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("date".equals(fieldName)) {
      instance.setDate(dateConverter.parse(jsonParser));
    }
  }

  @Override
  public void serialize(CMessageSearchByDateResultEntry CMessageSearchByDateResultEntry, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (CMessageSearchByDateResultEntry.getContextEndId() != null) {
      jsonGenerator.writeStringField("end_id", CMessageSearchByDateResultEntry.getContextEndId());
    }
    if (CMessageSearchByDateResultEntry.getContextStartId() != null) {
      jsonGenerator.writeStringField("start_id", CMessageSearchByDateResultEntry.getContextStartId());
    }
    if (CMessageSearchByDateResultEntry.getCount() != null) {
      jsonGenerator.writeNumberField("count", CMessageSearchByDateResultEntry.getCount());
    }

    // Unlike the other fields, date has no null check here; the converter receives the field name
    // and decides what to write.
    dateConverter.serialize(CMessageSearchByDateResultEntry.getDate(), "date", true, jsonGenerator);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
