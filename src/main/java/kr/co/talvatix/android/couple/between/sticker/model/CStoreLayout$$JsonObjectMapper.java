/*
 * Converts a CStoreLayout to and from JSON for LoganSquare, using the Jackson streaming parser and
 * generator. parse walks one JSON object, passes each field to parseField, and then skips whatever
 * that field left unread. The nested "data" object is handed to the mapper that LoganSquare
 * supplies for CStoreLayoutData. serialize writes the three fields back and leaves out any that
 * are null.
 */
package kr.co.talvatix.android.couple.between.sticker.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CStoreLayout$$JsonObjectMapper extends JsonMapper<CStoreLayout> {
    /**
     * Looked up once when the class loads and shared by every parse and serialize call on this
     * mapper.
     */
    private static final JsonMapper<CStoreLayout.CStoreLayoutData> CSTORE_LAYOUT_DATA_MAPPER = LoganSquare.mapperFor(CStoreLayout.CStoreLayoutData.class);
    
    @Override
    public CStoreLayout parse(JsonParser jsonParser) throws IOException {
        CStoreLayout instance = new CStoreLayout();
        // A fresh parser has no current token yet, so it is advanced once; a parser already
        // positioned on a value, as when another mapper calls in, is used where it stands.
        if (jsonParser.getCurrentToken() == null) {
          jsonParser.nextToken();
        }
        // Anything other than an object is skipped and yields null rather than an empty instance;
        // a JSON null, a number or an array all give null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
          jsonParser.skipChildren();
          return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String fieldName = jsonParser.getCurrentName();
          jsonParser.nextToken();
    
          parseField(instance, fieldName, jsonParser);
          // For an unknown field whose value is an object or array, this skips to its closing
          // token. Values that parseField read fully already end on a closing or scalar token,
          // where this does nothing.
          jsonParser.skipChildren();
        }
        return instance;
      }
    
    
      public void parseField(CStoreLayout instance, String fieldName, JsonParser jsonParser) throws IOException {
            if ("data".equals(fieldName)) {
                    instance.setData(CSTORE_LAYOUT_DATA_MAPPER.parse(jsonParser));
            } else if ("layoutId".equals(fieldName)) {
                                  // A JSON null gives a null Integer. Otherwise Jackson coerces
                                  // the value, so "7" gives 7 and a value it can't convert gives
                                  // 0.
                                  instance.setLayoutId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
                            } else if ("version".equals(fieldName)) {
                                  instance.setVersion(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
                            }
          }
    
    
      @Override
      public void serialize(CStoreLayout object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
          jsonGenerator.writeStartObject();
        }
    
        if (object.getData() != null) {
            	jsonGenerator.writeFieldName("data");
            		CSTORE_LAYOUT_DATA_MAPPER.serialize(object.getData(), jsonGenerator, true);
              }
            if (object.getLayoutId() != null) {
                  jsonGenerator.writeNumberField("layoutId", object.getLayoutId().intValue());
                }
            if (object.getVersion() != null) {
                  jsonGenerator.writeNumberField("version", object.getVersion().intValue());
                }

        if (writeStartAndEnd) {
          jsonGenerator.writeEndObject();
        }
      }
    
}
