/*
 * Reads and writes CStoreLayout.CStoreComponent as JSON. parse accepts only an object and routes
 * each field through parseField. There, "id" and "type" become strings and "data" becomes a
 * HashMap of arbitrary values, each parsed by LoganSquare's mapper for Object. serialize writes
 * the same three keys, skipping any null field, and writes the map entry by entry.
 */
package kr.co.talvatix.android.couple.between.sticker.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class CStoreLayout$CStoreComponent$$JsonObjectMapper extends JsonMapper<CStoreLayout.CStoreComponent> {
    /**
     * Shared by every call on this mapper, and used for every value in the "data" map, whatever
     * its JSON type.
     */
    private static final JsonMapper<Object> PARENT_OBJECT_MAPPER = LoganSquare.mapperFor(Object.class);
    
    @Override
    public CStoreLayout.CStoreComponent parse(JsonParser jsonParser) throws IOException {
        CStoreLayout.CStoreComponent instance = new CStoreLayout.CStoreComponent();
        if (jsonParser.getCurrentToken() == null) {
          jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
          // A non-object value, for example a JSON null inside a components array, produces null
          // instead of a component.
          jsonParser.skipChildren();
          return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String fieldName = jsonParser.getCurrentName();
          jsonParser.nextToken();
    
          parseField(instance, fieldName, jsonParser);
          // Skips the nested value of any field that parseField ignored, so an unknown key holding
          // an object does not derail the loop.
          jsonParser.skipChildren();
        }
        return instance;
      }
    
    
      public void parseField(CStoreLayout.CStoreComponent instance, String fieldName, JsonParser jsonParser) throws IOException {
            if ("data".equals(fieldName)) {
                    // Only an object fills data. A JSON null, an array or a scalar sets data to
                    // null; the skipChildren in parse then consumes an array.
                    if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
                        Map<String,Object> collection1;
                        collection1 = new HashMap<String,Object>();
                                String key1 = null;
                                Object value1 = null;

                                while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                                  // getText on the field-name token gives the key. A repeated key
                                  // keeps only its last value, since put replaces the earlier one.
                                  key1 = jsonParser.getText();
                                  jsonParser.nextToken();

                                  if(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL){
                                    value1 = null;
                                  } else {
                                    // The loop's next nextToken has to reach the following key, so
                                    // this parse must stop on the last token of the value it read.
                                    value1 = (Object) PARENT_OBJECT_MAPPER.parse(jsonParser);
                                  }
                                  collection1.put(key1, value1);
                                }
                        instance.setData(collection1);
                      } else {
                        instance.setData(null);
                      }
                            } else if ("id".equals(fieldName)) {
                                  // Scalars are turned into text, so "id": 12 gives "12"; a null,
                                  // an object or an array gives null.
                                  instance.setId(jsonParser.getValueAsString(null));
                            } else if ("type".equals(fieldName)) {
                                  instance.setType(jsonParser.getValueAsString(null));
                            }
          }
    
    
      @Override
      public void serialize(CStoreLayout.CStoreComponent object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
          jsonGenerator.writeStartObject();
        }
    
        // A map filled by parseField is a HashMap, so entries are written in hash order rather
        // than the order they were read.
        Map<String,Object> map1 = object.getData();
        if (map1 != null) {
                jsonGenerator.writeFieldName("data");
                jsonGenerator.writeStartObject();
                for (java.util.Map.Entry<String, Object> entry1 : map1.entrySet()) {
                  // Each key must be non-null, because toString is called on it.
                  jsonGenerator.writeFieldName(entry1.getKey().toString());
    
                  // A null entry writes its field name followed by a JSON null.
                  if (entry1.getValue() != null) {
                    PARENT_OBJECT_MAPPER.serialize(entry1.getValue(), jsonGenerator, false);
                  } else {
                    jsonGenerator.writeNull();
                  }
                }
                jsonGenerator.writeEndObject();
              }
            if (object.getId() != null) {
                  jsonGenerator.writeStringField("id", object.getId());
                }
            if (object.getType() != null) {
                        jsonGenerator.writeStringField("type", object.getType());
                      }

        if (writeStartAndEnd) {
          jsonGenerator.writeEndObject();
        }
      }
    
}
