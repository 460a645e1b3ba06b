/*
 * Reads and writes the CStoreLayout.CStoreLayoutData wrapper, whose only field is "tabSelector".
 * That object is parsed and written by the mapper LoganSquare returns for CTabSelector. The parse
 * loop and the null-skipping serialize work the same way as in the sibling mappers.
 */
package kr.co.talvatix.android.couple.between.sticker.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CStoreLayout$CStoreLayoutData$$JsonObjectMapper extends JsonMapper<CStoreLayout.CStoreLayoutData> {
    /**
     * Fetched once from LoganSquare and reused by every parse and serialize call.
     */
    private static final JsonMapper<CStoreLayout.CTabSelector> CTAB_SELECTOR_MAPPER = LoganSquare.mapperFor(CStoreLayout.CTabSelector.class);
    
    @Override
    public CStoreLayout.CStoreLayoutData parse(JsonParser jsonParser) throws IOException {
        CStoreLayout.CStoreLayoutData instance = new CStoreLayout.CStoreLayoutData();
        if (jsonParser.getCurrentToken() == null) {
          jsonParser.nextToken();
        }
        // A value that is not an object, such as a JSON null or a string, is skipped and returns
        // null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
          jsonParser.skipChildren();
          return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String fieldName = jsonParser.getCurrentName();
          jsonParser.nextToken();
    
          parseField(instance, fieldName, jsonParser);
          // Any key other than "tabSelector" is ignored by parseField, and its nested value, if
          // any, is stepped over here.
          jsonParser.skipChildren();
        }
        return instance;
      }
    
    
      public void parseField(CStoreLayout.CStoreLayoutData instance, String fieldName, JsonParser jsonParser) throws IOException {
            if ("tabSelector".equals(fieldName)) {
                    // If "tabSelector" appears more than once, the last occurrence wins, because
                    // each one calls the setter again.
                    instance.setTabSelector(CTAB_SELECTOR_MAPPER.parse(jsonParser));
                  }
          }
    
    
      @Override
      public void serialize(CStoreLayout.CStoreLayoutData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
          jsonGenerator.writeStartObject();
        }
    
        if (object.getTabSelector() != null) {
            	jsonGenerator.writeFieldName("tabSelector");
            		// Passing true makes the nested mapper open and close its own object after the
            		// field name written just above.
            		CTAB_SELECTOR_MAPPER.serialize(object.getTabSelector(), jsonGenerator, true);
              }

        if (writeStartAndEnd) {
          jsonGenerator.writeEndObject();
        }
      }
    
}
