/*
 * Maps CAppRecommendations to and from JSON. The data array goes item by item through the
 * CAppRecommendation mapper. expiry is a nullable Long, so a JSON null and 0 stay distinct in both
 * directions.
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

/**
 * Streaming JSON mapper for CAppRecommendations.
 */
public final class CAppRecommendations$$JsonObjectMapper extends JsonMapper<CAppRecommendations> {
  private static final JsonMapper<CAppRecommendation> cAppRecommendationMapper = LoganSquare.mapperFor(CAppRecommendation.class);

  @Override
  public CAppRecommendations parse(JsonParser parser) throws IOException {
    CAppRecommendations object = new CAppRecommendations();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(object, fieldName, parser);
      parser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(CAppRecommendations object, String fieldName, JsonParser parser) throws IOException {
    if ("data".equals(fieldName)) {
      // Only an array builds the list; any other value, null included, sets data to null.
      if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CAppRecommendation> list = new ArrayList<CAppRecommendation>();
        while (parser.nextToken() != JsonToken.END_ARRAY) {
          // Each element gets its own parse, and an element that is not an object becomes a null
          // entry in the list.
          list.add(cAppRecommendationMapper.parse(parser));
        }
        object.setData(list);
      } else {
        object.setData(null);
      }
    } else if ("expiry".equals(fieldName)) {
      // JSON null gives null, and any other value goes through getValueAsLong. For example, 1500
      // gives 1500, and a string that is not a number gives 0.
      object.setExpiry(parser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(parser.getValueAsLong()));
    }
  }

  @Override
  public void serialize(CAppRecommendations object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    List<CAppRecommendation> data = object.getData();
    if (data != null) {
      generator.writeFieldName("data");
      generator.writeStartArray();
      for (CAppRecommendation item : data) {
        // Null items are skipped, so the written array can be shorter than the list.
        if (item != null) {
          cAppRecommendationMapper.serialize(item, generator, true);
        }
      }
      generator.writeEndArray();
    }
    // Unlike in the CCheckProxy mapper, expiry is left out entirely when null.
    if (object.getExpiry() != null) {
      generator.writeNumberField("expiry", object.getExpiry());
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
