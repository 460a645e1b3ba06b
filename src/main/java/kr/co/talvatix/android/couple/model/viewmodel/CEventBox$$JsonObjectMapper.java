/*
 * Reads and writes CEventBox as JSON with Jackson's streaming parser and generator, for
 * LoganSquare. parse walks one JSON object field by field and hands each value to parseField,
 * which sets the matching CEventBox property. serialize writes the same three snake_case names, so
 * its output parses back into an equal object.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CEventBox$$JsonObjectMapper extends JsonMapper<CEventBox> {
  @Override
  public CEventBox parse(JsonParser jsonParser) throws IOException {
    CEventBox instance = new CEventBox();
    // A fresh parser has no current token yet, so it is advanced once, while a parser already on
    // the object is used as is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as JSON null or an array, is skipped and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of a nested array or object value, so an unknown field holding structured
      // data does not throw the loop off.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CEventBox instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("clicked".equals(fieldName)) {
      instance.setClicked(jsonParser.getValueAsBoolean());
    } else if ("key".equals(fieldName)) {
      instance.setKey(jsonParser.getValueAsString(null));
    } else if ("show_on_swipe_card".equals(fieldName)) {
      instance.setShowOnSwipeCard(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(CEventBox object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the fields are written, for embedding in an object the
    // caller has opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeBooleanField("clicked", object.isClicked());
    // A null key is left out rather than written as JSON null, and parsing such output leaves key
    // null.
    if (object.getKey() != null) {
      jsonGenerator.writeStringField("key", object.getKey());
    }
    jsonGenerator.writeBooleanField("show_on_swipe_card", object.isShowOnSwipeCard());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
