/*
 * Maps CParams to and from JSON: a flat object with a debug-log flag, a banner traffic limit and
 * an expiry, plus nested image format, image quality and invitation banner objects. parse checks
 * for an object and loops over its fields, passing each one to parseField. Nested objects go to
 * the mappers for their own types, which serialize reuses when writing. Two JSON keys differ from
 * the property names: imageFormat maps to imageFormats and imageQuality to imageQualities.
 */
package kr.co.talvatix.android.couple.between.check.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CParams$$JsonObjectMapper extends JsonMapper<CParams> {
  /**
   * Delegate mappers for the three nested object fields, fetched once and shared by all calls.
   */
  private static final JsonMapper<CImageQualities> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_CHECK_MODEL_CIMAGEQUALITIES__JSONOBJECTMAPPER = LoganSquare.mapperFor(CImageQualities.class);
  private static final JsonMapper<CImageFormats> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_CHECK_MODEL_CIMAGEFORMATS__JSONOBJECTMAPPER = LoganSquare.mapperFor(CImageFormats.class);
  private static final JsonMapper<CInvitationBanner> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_CHECK_MODEL_CINVITATIONBANNER__JSONOBJECTMAPPER = LoganSquare.mapperFor(CInvitationBanner.class);

  @Override
  public CParams parse(JsonParser jsonParser) throws IOException {
    CParams instance = new CParams();
    // Advances onto the first token when the parser has not started; nested calls arrive already
    // on the value.
    if (jsonParser.getCurrentToken() == null) jsonParser.nextToken();
    // A non-object value is skipped whole and returns null, so the caller's stream stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
    jsonParser.skipChildren();
    return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
    String fieldName = jsonParser.getCurrentName();
    jsonParser.nextToken();
    parseField(instance, fieldName, jsonParser);
    // Skips any structured value that parseField did not read, for example an unknown key holding
    // an array.
    jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CParams instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("androidDebugLog".equals(fieldName)) {
      // Each nullable scalar is checked for VALUE_NULL first, so a JSON null becomes a null box
      // instead of false or 0.
      instance.setAndroidDebugLog(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
    } else if ("bannerTrafficLimit".equals(fieldName)) {
      instance.setBannerTrafficLimit(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null);
    } else if ("expiry".equals(fieldName)) {
      instance.setExpiry(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null);
    } else if ("imageFormat".equals(fieldName)) {
      // The JSON key is the singular imageFormat, and serialize writes the same name back.
      instance.setImageFormats(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_CHECK_MODEL_CIMAGEFORMATS__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("imageQuality".equals(fieldName)) {
      instance.setImageQualities(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_CHECK_MODEL_CIMAGEQUALITIES__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("invitationBanner".equals(fieldName)) {
      instance.setInvitationBanner(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_CHECK_MODEL_CINVITATIONBANNER__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(CParams object, JsonGenerator jsonGenerator, boolean writeStartAndEndObject) throws IOException {
    if (writeStartAndEndObject) {
      jsonGenerator.writeStartObject();
    }
    // Each property is written only when it is non-null, so an absent key and a null one look the
    // same after a round trip.
    if (object.getAndroidDebugLog() != null) {
      jsonGenerator.writeBooleanField("androidDebugLog", object.getAndroidDebugLog());
    }
    if (object.getBannerTrafficLimit() != null) {
      jsonGenerator.writeNumberField("bannerTrafficLimit", object.getBannerTrafficLimit());
    }
    if (object.getExpiry() != null) {
      jsonGenerator.writeNumberField("expiry", object.getExpiry());
    }
    if (object.getImageFormats() != null) {
      // The field name comes first, then the delegate writes the full nested object including its
      // braces, because true is passed.
      jsonGenerator.writeFieldName("imageFormat");
      KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_CHECK_MODEL_CIMAGEFORMATS__JSONOBJECTMAPPER.serialize(object.getImageFormats(), jsonGenerator, true);
    }
    if (object.getImageQualities() != null) {
      jsonGenerator.writeFieldName("imageQuality");
      KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_CHECK_MODEL_CIMAGEQUALITIES__JSONOBJECTMAPPER.serialize(object.getImageQualities(), jsonGenerator, true);
    }
    if (object.getInvitationBanner() != null) {
      jsonGenerator.writeFieldName("invitationBanner");
      KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_CHECK_MODEL_CINVITATIONBANNER__JSONOBJECTMAPPER.serialize(object.getInvitationBanner(), jsonGenerator, true);
    }
    if (writeStartAndEndObject) {
      jsonGenerator.writeEndObject();
    }
  }
}
