/*
 * Converts between JSON and MessageSearchResults, a result object whose "data" array holds
 * CMessageSearchResultEntry items. parse confirms that the value is an object and passes each
 * field to parseField. parseField reads the numeric fields as nullable values, builds the list by
 * running the entry mapper on each array element, and ignores unknown keys. serialize writes back
 * only non-null fields and skips null list elements, so the entry mapper handles every nested
 * object in both directions.
 */
package kr.co.talvatix.android.couple.between.api.model.chat;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MessageSearchResults$$JsonObjectMapper extends JsonMapper<MessageSearchResults> {
  /**
   * The entry mapper is looked up once and shared, so each element of "data" is parsed and written
   * through it.
   */
  private static final JsonMapper<CMessageSearchResultEntry> cMessageSearchResultEntryMapper = LoganSquare.mapperFor(CMessageSearchResultEntry.class);

  @Override
  public MessageSearchResults parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
    MessageSearchResults instance = new MessageSearchResults();
    // Advances a fresh parser onto its first token before checking for an object.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object top-level value is skipped whole and yields null results.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array under a key that parseField did not recognise.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MessageSearchResults instance, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
    if ("count".equals(fieldName)) {
      // A JSON null gives a null count, not 0.
      instance.setCount(jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("first_message_created_time".equals(fieldName)) {
      // This field is held as a Long and read with getValueAsLong, so it keeps values beyond the
      // int range.
      instance.setFirstMessageCreatedTime(jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null);
    } else if ("data".equals(fieldName)) {
      // Only an array fills the list; any other value, including JSON null, sets the list to null
      // rather than to an empty list.
      if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        ArrayList<CMessageSearchResultEntry> list = new ArrayList<CMessageSearchResultEntry>();
        // Each nextToken moves onto the next element's first token, and the entry mapper consumes
        // that element through its closing brace.
        while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          CMessageSearchResultEntry item;
          // A non-object element makes the entry mapper return null, and that null is added to the
          // list.
          item = cMessageSearchResultEntryMapper.parse(jsonParser);
          list.add(item);
        }
        instance.setMessageSearchResultEntryList(list);
      } else {
        instance.setMessageSearchResultEntryList(null);
      }
    } else if ("next_after_millis".equals(fieldName)) {
      // Read as an int; a JSON null gives null.
      instance.setNextAfterMillis(jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("next_token".equals(fieldName)) {
      // A JSON null gives a null token.
      instance.setNextToken(jsonParser.getValueAsString(null));
    } else if ("progress".equals(fieldName)) {
      instance.setProgress(jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    }
  }

  @Override
  public void serialize(MessageSearchResults messageSearchResults, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (messageSearchResults.getCount() != null) {
      jsonGenerator.writeNumberField("count", messageSearchResults.getCount());
    }
    if (messageSearchResults.getFirstMessageCreatedTime() != null) {
      jsonGenerator.writeNumberField("first_message_created_time", messageSearchResults.getFirstMessageCreatedTime());
    }
    // A null list leaves out the "data" key, while an empty list is written as [].
    List<CMessageSearchResultEntry> lslist = messageSearchResults.getMessageSearchResultEntryList();
    if (lslist != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (CMessageSearchResultEntry element : lslist) {
        // Null elements are dropped, so a list [a, null, b] is written as a two-element array.
        if (element != null) {
          cMessageSearchResultEntryMapper.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (messageSearchResults.getNextAfterMillis() != null) {
      jsonGenerator.writeNumberField("next_after_millis", messageSearchResults.getNextAfterMillis());
    }
    if (messageSearchResults.getNextToken() != null) {
      jsonGenerator.writeStringField("next_token", messageSearchResults.getNextToken());
    }
    // Each numeric field is written only when non-null, so a parsed null leaves its key out again.
    if (messageSearchResults.getProgress() != null) {
      jsonGenerator.writeNumberField("progress", messageSearchResults.getProgress());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
