/*
 * Reads and writes CLinkRecommendations JSON, an object holding a data array of link
 * recommendations and an expiry number. parse uses the same token walk as the other mappers in
 * this package, passing each field to parseField. Each array element is parsed by the
 * CLinkRecommendation mapper, which serialize also uses to write the elements back.
 */
package kr.co.talvatix.android.couple.between.check.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CLinkRecommendations$$JsonObjectMapper extends JsonMapper<CLinkRecommendations> {
  /**
   * A shared delegate for each element of data, resolved once when the class loads.
   */
  private static final JsonMapper<CLinkRecommendation> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_CHECK_MODEL_CLINKRECOMMENDATION__JSONOBJECTMAPPER = LoganSquare.mapperFor(CLinkRecommendation.class);

  @Override
  public CLinkRecommendations parse(JsonParser jsonParser) throws IOException {
    CLinkRecommendations instance = new CLinkRecommendations();
    if (jsonParser.getCurrentToken() == null) jsonParser.nextToken();
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
    jsonParser.skipChildren();
    return null;
    }
    // The loop ends at the object's closing brace, and skipChildren after each field drops values
    // parseField did not consume, such as nested objects under unknown keys.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
    String fieldName = jsonParser.getCurrentName();
    jsonParser.nextToken();
    parseField(instance, fieldName, jsonParser);
    jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CLinkRecommendations instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // Only an array fills data; any other value, including null, leaves data null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CLinkRecommendation> collection1 = new ArrayList<CLinkRecommendation>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Elements that are not objects are added as null entries.
          collection1.add(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_CHECK_MODEL_CLINKRECOMMENDATION__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setData(collection1);
      } else {
        instance.setData(null);
      }
    } else if ("expiry".equals(fieldName)) {
      // A JSON null stays a null Long, and other values go through getValueAsLong, which yields 0
      // for text it cannot convert.
      instance.setExpiry(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null);
    }
  }

  @Override
  public void serialize(CLinkRecommendations object, JsonGenerator jsonGenerator, boolean writeStartAndEndObject) throws IOException {
    if (writeStartAndEndObject) {
      jsonGenerator.writeStartObject();
    }
    List<CLinkRecommendation> lslist = object.getData();
    if (lslist != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (CLinkRecommendation lslistItem : lslist) {
        // Null elements are skipped, so the written array can be shorter than the list.
        if (lslistItem != null) {
          KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_CHECK_MODEL_CLINKRECOMMENDATION__JSONOBJECTMAPPER.serialize(lslistItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Expiry is left out when it is null.
    if (object.getExpiry() != null) {
      jsonGenerator.writeNumberField("expiry", object.getExpiry());
    }
    if (writeStartAndEndObject) {
      jsonGenerator.writeEndObject();
    }
  }
}
