/*
 * Reads and writes CStickerSuggestionByWord as a JSON object holding three string arrays:
 * emoticons, stickers and words. parse advances to the opening object, returns null for anything
 * else, and for each field moves onto the value and lets parseField fill the matching list.
 * serialize writes each non-null list as an array, leaving out null lists and null entries, and
 * wraps them in braces only when writeStartAndEnd is set, so an outer mapper can embed the fields
 * in its own object.
 */
package kr.co.talvatix.android.couple.between.sticker.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class CStickerSuggestionByWord$$JsonObjectMapper extends JsonMapper<CStickerSuggestionByWord> {

  @Override
  public CStickerSuggestionByWord parse(JsonParser jsonParser) throws IOException {
    CStickerSuggestionByWord instance = new CStickerSuggestionByWord();
    // A fresh parser has no current token, so one step puts it on the opening brace; a nested call
    // already sits on its value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as null or an array, is skipped whole and the result is null rather
    // than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Jumps past any object or array that parseField did not read, such as an unknown field,
      // keeping the loop on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CStickerSuggestionByWord instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("emoticons".equals(fieldName)) {
      // The three branches share one pattern: an array is read element by element until END_ARRAY,
      // and any other value sets the list to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1;
          // getValueAsString gives null for a JSON null or a nested object or array, and the text
          // for numbers, so those entries become null or text.
          item1 = (jsonParser.getValueAsString(null));
          collection1.add(item1);
        }
        instance.setEmoticons(collection1);
      } else {
        // A non-array value, JSON null included, clears the list instead of keeping an earlier
        // one.
        instance.setEmoticons(null);
      }
    } else if ("stickers".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1;
          item1 = (jsonParser.getValueAsString(null));
          collection1.add(item1);
        }
        instance.setStickers(collection1);
      } else {
        instance.setStickers(null);
      }
    } else if ("words".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1;
          item1 = (jsonParser.getValueAsString(null));
          collection1.add(item1);
        }
        instance.setWords(collection1);
      } else {
        instance.setWords(null);
      }
    }
  }

  @Override
  public void serialize(CStickerSuggestionByWord object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    java.util.List<String> lists = object.getEmoticons();
    if (lists != null) {
      jsonGenerator.writeFieldName("emoticons");
      jsonGenerator.writeStartArray();
      for (String s1 : lists) {
        // Null entries are dropped, so a list of three items with one null is written as a
        // two-element array.
        if (s1 != null) {
          jsonGenerator.writeString(s1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    java.util.List<String> lists1 = object.getStickers();
    if (lists1 != null) {
      jsonGenerator.writeFieldName("stickers");
      jsonGenerator.writeStartArray();
      for (String s1 : lists1) {
        if (s1 != null) {
          jsonGenerator.writeString(s1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    java.util.List<String> lists2 = object.getWords();
    if (lists2 != null) {
      jsonGenerator.writeFieldName("words");
      jsonGenerator.writeStartArray();
      for (String s1 : lists2) {
        if (s1 != null) {
          jsonGenerator.writeString(s1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
