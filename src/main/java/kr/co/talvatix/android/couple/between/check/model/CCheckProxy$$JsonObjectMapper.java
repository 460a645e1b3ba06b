/*
 * Maps CCheckProxy to and from JSON. params and recommendations are objects handled by the CParams
 * and CRecommendations mappers, and expiry is a number read with getValueAsLong. serialize writes
 * params and recommendations only when they are not null, but writes expiry every time.
 */
package kr.co.talvatix.android.couple.between.check.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Streaming JSON mapper for CCheckProxy.
 */
public final class CCheckProxy$$JsonObjectMapper extends JsonMapper<CCheckProxy> {
  /**
   * Looked up once, when this class is initialized, and shared by all calls.
   */
  private static final JsonMapper<CParams> cParamsMapper = LoganSquare.mapperFor(CParams.class);
  private static final JsonMapper<CRecommendations> cRecommendationsMapper = LoganSquare.mapperFor(CRecommendations.class);

  @Override
  public CCheckProxy parse(JsonParser parser) throws IOException {
    CCheckProxy object = new CCheckProxy();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    // A top-level null or non-object gives null, and skipChildren keeps the parser in step when
    // the value is an array.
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
  public void parseField(CCheckProxy object, String fieldName, JsonParser parser) throws IOException {
    if ("params".equals(fieldName)) {
      object.setParams(cParamsMapper.parse(parser));
    } else if ("recommendations".equals(fieldName)) {
      object.setRecommendations(cRecommendationsMapper.parse(parser));
    } else if ("expiry".equals(fieldName)) {
      // There is no null check here: "expiry": null reads as 0, and so does a string that is not a
      // number.
      object.setExpiry(parser.getValueAsLong());
    }
  }

  @Override
  public void serialize(CCheckProxy object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.getParams() != null) {
      generator.writeFieldName("params");
      cParamsMapper.serialize(object.getParams(), generator, true);
    }
    if (object.getRecommendations() != null) {
      generator.writeFieldName("recommendations");
      cRecommendationsMapper.serialize(object.getRecommendations(), generator, true);
    }
    // Written even when never set, so an object parsed from JSON without expiry is written back
    // with an expiry field.
    generator.writeNumberField("expiry", object.getExpiry());
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
