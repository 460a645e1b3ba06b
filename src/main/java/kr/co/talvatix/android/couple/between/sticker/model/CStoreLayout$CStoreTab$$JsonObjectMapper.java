/*
 * Reads and writes CStoreLayout.CStoreTab as JSON. Scalar fields are handled inline. Each element
 * of the "components" array goes to the CStoreComponent mapper, and the "contentSource" object
 * goes to the CContentSource mapper. Both mappers are looked up once from LoganSquare. serialize
 * emits the fields in a fixed order and leaves out null values.
 */
package kr.co.talvatix.android.couple.between.sticker.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CStoreLayout$CStoreTab$$JsonObjectMapper extends JsonMapper<CStoreLayout.CStoreTab> {
    /**
     * Both mappers are static, so every tab parsed or written shares them.
     */
    private static final JsonMapper<CStoreLayout.CStoreComponent> CSTORE_COMPONENT_MAPPER = LoganSquare.mapperFor(CStoreLayout.CStoreComponent.class);
    private static final JsonMapper<CStoreLayout.CContentSource> CCONTENT_SOURCE_MAPPER = LoganSquare.mapperFor(CStoreLayout.CContentSource.class);
    
    @Override
    public CStoreLayout.CStoreTab parse(JsonParser jsonParser) throws IOException {
        CStoreLayout.CStoreTab instance = new CStoreLayout.CStoreTab();
        if (jsonParser.getCurrentToken() == null) {
          jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
          // A non-object value yields null. For a tabs array this means the element stands as
          // null, not as an empty tab.
          jsonParser.skipChildren();
          return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String fieldName = jsonParser.getCurrentName();
          jsonParser.nextToken();
    
          parseField(instance, fieldName, jsonParser);
          // Steps over the nested value of any unrecognised key; after a value is fully consumed,
          // this is a no-op.
          jsonParser.skipChildren();
        }
        return instance;
      }
    
    
      public void parseField(CStoreLayout.CStoreTab instance, String fieldName, JsonParser jsonParser) throws IOException {
            if ("components".equals(fieldName)) {
                    // Any non-array value, JSON null included, leaves components null rather than
                    // empty.
                    if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                      ArrayList<CStoreLayout.CStoreComponent> collection1 = new ArrayList<CStoreLayout.CStoreComponent>();
                      while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                          // The component mapper returns null for a non-object element, as its
                          // parse shows. So [{"id":"a"}, 7] gives two entries, the second null.
                          collection1.add(CSTORE_COMPONENT_MAPPER.parse(jsonParser));
                        }
                      instance.setComponents(collection1);
                    } else {
                      instance.setComponents(null);
                    }
                            } else if ("contentSource".equals(fieldName)) {
                    // An object is parsed into a CContentSource; a JSON null or any non-object
                    // gives null.
                    instance.setContentSource(CCONTENT_SOURCE_MAPPER.parse(jsonParser));
                            } else if ("id".equals(fieldName)) {
                                  instance.setId(jsonParser.getValueAsString(null));
                            } else if ("isEnabled".equals(fieldName)) {
                                  // JSON null maps to a null Boolean. Other values are coerced by
                                  // Jackson, and one it cannot convert gives false.
                                  instance.setIsEnabled(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
                            } else if ("isNew".equals(fieldName)) {
                                  instance.setIsNew(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
                            } else if ("label".equals(fieldName)) {
                                  // A number or boolean label becomes its text; an object or array
                                  // label becomes null.
                                  instance.setLabel(jsonParser.getValueAsString(null));
                            }
          }
    
    
      @Override
      public void serialize(CStoreLayout.CStoreTab object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
          jsonGenerator.writeStartObject();
        }
    
        List<CStoreLayout.CStoreComponent> list1 = object.getComponents();
            if (list1 != null) {
                jsonGenerator.writeFieldName("components");
                jsonGenerator.writeStartArray();
                for (CStoreLayout.CStoreComponent item1 : list1) {
                    // Null elements are skipped, so [{"id":"a"}, 7] read in earlier is written
                    // back as a one-element array.
                    if(item1 != null){
                                CSTORE_COMPONENT_MAPPER.serialize(item1, jsonGenerator, true);
                              }
                  }
                jsonGenerator.writeEndArray();
              }
          if (object.getContentSource() != null) {
            jsonGenerator.writeFieldName("contentSource");
            // With true, the nested mapper writes its own braces right after the field name.
            CCONTENT_SOURCE_MAPPER.serialize(object.getContentSource(), jsonGenerator, true);
          }
            if (object.getId() != null) {
                  jsonGenerator.writeStringField("id", object.getId());
                }
            if (object.getIsEnabled() != null) {
                  // getIsEnabled was checked for null just above, so booleanValue cannot fail
                  // here.
                  jsonGenerator.writeBooleanField("isEnabled", object.getIsEnabled().booleanValue());
                }
            if (object.getIsNew() != null) {
                  jsonGenerator.writeBooleanField("isNew", object.getIsNew().booleanValue());
                }
            if (object.getLabel() != null) {
                        jsonGenerator.writeStringField("label", object.getLabel());
                      }

        if (writeStartAndEnd) {
          jsonGenerator.writeEndObject();
        }
      }
    
}
