/*
 * Converts CRecommendations to and from JSON, an object with apps and links sub-objects. parse
 * steps onto the object, reads each field name and passes the value to parseField, which sends
 * apps to the CAppRecommendations mapper and links to the CLinkRecommendations mapper. serialize
 * writes the same two keys through those mappers.
 */
package kr.co.talvatix.android.couple.between.check.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CRecommendations$$JsonObjectMapper extends JsonMapper<CRecommendations> {
  /**
   * Both delegates are resolved once when the class loads and are reused.
   */
  private static final JsonMapper<CAppRecommendations> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_CHECK_MODEL_CAPPRECOMMENDATIONS__JSONOBJECTMAPPER = LoganSquare.mapperFor(CAppRecommendations.class);
  private static final JsonMapper<CLinkRecommendations> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_CHECK_MODEL_CLINKRECOMMENDATIONS__JSONOBJECTMAPPER = LoganSquare.mapperFor(CLinkRecommendations.class);

  @Override
  public CRecommendations parse(JsonParser jsonParser) throws IOException {
    CRecommendations instance = new CRecommendations();
    if (jsonParser.getCurrentToken() == null) jsonParser.nextToken();
    // A non-object input returns null, and its contents are skipped first so an enclosing document
    // can go on being parsed.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
    jsonParser.skipChildren();
    return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
    String fieldName = jsonParser.getCurrentName();
    jsonParser.nextToken();
    // Unknown keys pass through parseField untouched, and the skipChildren after it discards their
    // value when it is an object or array.
    parseField(instance, fieldName, jsonParser);
    jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CRecommendations instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("apps".equals(fieldName)) {
      // The delegate returns null for a non-object value, so "apps": null leaves apps null.
      instance.setApps(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_CHECK_MODEL_CAPPRECOMMENDATIONS__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("links".equals(fieldName)) {
      instance.setLinks(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_CHECK_MODEL_CLINKRECOMMENDATIONS__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(CRecommendations object, JsonGenerator jsonGenerator, boolean writeStartAndEndObject) throws IOException {
    if (writeStartAndEndObject) {
      jsonGenerator.writeStartObject();
    }
    // Null sub-objects are left out of the output.
    if (object.getApps() != null) {
      jsonGenerator.writeFieldName("apps");
      KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_CHECK_MODEL_CAPPRECOMMENDATIONS__JSONOBJECTMAPPER.serialize(object.getApps(), jsonGenerator, true);
    }
    if (object.getLinks() != null) {
      jsonGenerator.writeFieldName("links");
      KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_CHECK_MODEL_CLINKRECOMMENDATIONS__JSONOBJECTMAPPER.serialize(object.getLinks(), jsonGenerator, true);
    }
    if (writeStartAndEndObject) {
      jsonGenerator.writeEndObject();
    }
  }
}
