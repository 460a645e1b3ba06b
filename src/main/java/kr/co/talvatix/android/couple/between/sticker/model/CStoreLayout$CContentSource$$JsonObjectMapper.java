/*
 * Reads and writes CStoreLayout.CContentSource as JSON. parse checks that the value is an object
 * and dispatches each field to parseField. "endpoint" and "type" are read as strings, and
 * "stickers" is read as an array whose elements become string-keyed maps. Each map value is passed
 * to LoganSquare's mapper for Object. serialize mirrors this layout, writing only the fields that
 * are non-null.
 */
package kr.co.talvatix.android.couple.between.sticker.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CStoreLayout$CContentSource$$JsonObjectMapper extends JsonMapper<CStoreLayout.CContentSource> {
    /**
     * LoganSquare's mapper for Object.class, shared by every call; it parses and writes each
     * sticker map value, whatever its JSON type.
     */
    private static final JsonMapper<Object> PARENT_OBJECT_MAPPER = LoganSquare.mapperFor(Object.class);
    
    @Override
    public CStoreLayout.CContentSource parse(JsonParser jsonParser) throws IOException {
        CStoreLayout.CContentSource instance = new CStoreLayout.CContentSource();
        if (jsonParser.getCurrentToken() == null) {
          jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
          jsonParser.skipChildren();
          return null;
        }
        // Runs until the closing brace of this object. For each field it reads the name, moves
        // onto the value, and lets parseField consume that value.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String fieldName = jsonParser.getCurrentName();
          jsonParser.nextToken();
    
          parseField(instance, fieldName, jsonParser);
          jsonParser.skipChildren();
        }
        return instance;
      }
    
    
      public void parseField(CStoreLayout.CContentSource instance, String fieldName, JsonParser jsonParser) throws IOException {
            if ("endpoint".equals(fieldName)) {
                                  // getValueAsString(null) returns the text of any scalar, so 42
                                  // becomes "42". It returns null for a JSON null, an object or an
                                  // array.
                                  instance.setEndpoint(jsonParser.getValueAsString(null));
                            } else if ("stickers".equals(fieldName)) {
                    // Any non-array value, including JSON null, sets stickers to null. If that
                    // value is an object, parse's skipChildren then steps over it.
                    if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                      ArrayList<Map<String,Object>> collection1 = new ArrayList<Map<String,Object>>();
                      while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                          Map<String,Object> item1;

                        // An element that isn't an object, such as a string or a JSON null, is
                        // stored as a null entry. As a result, the list always has as many entries
                        // as the array has elements.
                        if(jsonParser.getCurrentToken() == JsonToken.START_OBJECT){
                          item1 = new HashMap<String,Object>();
                                String key1 = null;
                                Object value1 = null;

                                while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                                  // On a field-name token getText gives the key. Duplicate keys
                                  // keep the last value, because HashMap.put overwrites the
                                  // earlier one.
                                  key1 = jsonParser.getText();
                                  jsonParser.nextToken();

                                  if(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL){
                                    value1 = null;
                                  } else {
                                    // The inner loop's next nextToken must land on the following
                                    // key, so this parse has to leave the parser on the value's
                                    // last token.
                                    value1 = (Object) PARENT_OBJECT_MAPPER.parse(jsonParser);
                                  }
                                  item1.put(key1, value1);
                                }
                          } else {
                            item1 = null;
                          }
                          collection1.add(item1);
                        }
                      instance.setStickers(collection1);
                    } else {
                      instance.setStickers(null);
                    }
                            } else if ("type".equals(fieldName)) {
                                  instance.setType(jsonParser.getValueAsString(null));
                            }
          }
    
    
      @Override
      public void serialize(CStoreLayout.CContentSource object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
          jsonGenerator.writeStartObject();
        }
    
        if (object.getEndpoint() != null) {
                jsonGenerator.writeStringField("endpoint", object.getEndpoint());
              }
            List<Map<String,Object>> list1 = object.getStickers();
        if (list1 != null) {
                jsonGenerator.writeFieldName("stickers");
                jsonGenerator.writeStartArray();
                for (Map<String,Object> item1 : list1) {
                    // Null entries are dropped rather than written. For example, [{"a":1}, 5]
                    // reads as two entries and writes back as [{"a":1}].
                    if(item1 != null){
                                jsonGenerator.writeStartObject();
                                // Keys are written in the map's iteration order; for maps built by
                                // parseField that is HashMap order, not the order of the input.
                                for (Map.Entry<String, Object> entry1 : item1.entrySet()) {
                                  // Every key must be non-null, since toString is called on it.
                                  jsonGenerator.writeFieldName(entry1.getKey().toString());

                                  // When a value is null, its field name has already been written
                                  // and JSON null follows it.
                                  if (entry1.getValue() != null) {
                                    PARENT_OBJECT_MAPPER.serialize(entry1.getValue(), jsonGenerator, false);
                                  } else {
                                    jsonGenerator.writeNull();
                                  }
                                }
                                jsonGenerator.writeEndObject();
                              }
                  }
                jsonGenerator.writeEndArray();
              }
            if (object.getType() != null) {
                        jsonGenerator.writeStringField("type", object.getType());
                      }

        if (writeStartAndEnd) {
          jsonGenerator.writeEndObject();
        }
      }
    
}
