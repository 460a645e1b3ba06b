/*
 * Reads and writes CVoucherFile objects as JSON for LoganSquare over Jackson's streaming API.
 * parse checks for an opening object, then loops over keys and passes each value to parseField.
 * Four of the five keys hold nested images, which one shared CImageFile mapper parses and writes,
 * and from is a plain string. serialize emits only non-null properties and, when writeStartAndEnd
 * is false, leaves the braces to the caller.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;

public final class CVoucherFile$$JsonObjectMapper extends JsonMapper<CVoucherFile> {
  /**
   * One mapper instance is shared by all four image fields, for both reading and writing.
   */
  private static final JsonMapper<CImageFile> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_FILE_CIMAGEFILE__JSONOBJECTMAPPER = LoganSquare.mapperFor(CImageFile.class);

  @Override
  public CVoucherFile parse(JsonParser jsonParser) throws IOException {
    CVoucherFile instance = new CVoucherFile();
    // Advances onto the first token only when reading starts from a fresh parser; for a nested
    // value the parser is already positioned on it.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as a JSON null, returns null, and skipChildren moves
    // past an array so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that parseField ignored, for example an unknown "extra":
      // {"a": 1}, so the next nextToken finds the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CVoucherFile instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("coupon_image".equals(fieldName)) {
      // The parser already sits on the value's first token, so the nested mapper reads the image
      // object from here.
      instance.setCouponImage(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_FILE_CIMAGEFILE__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("coupon_thumbnail".equals(fieldName)) {
      instance.setCouponThumbnail(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_FILE_CIMAGEFILE__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("from".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null and for objects or arrays, and gives the
      // text form for numbers and booleans.
      instance.setFrom(jsonParser.getValueAsString(null));
    } else if ("receipt_image".equals(fieldName)) {
      instance.setReceiptImage(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_FILE_CIMAGEFILE__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("receipt_thumbnail".equals(fieldName)) {
      instance.setReceiptThumbnail(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_FILE_CIMAGEFILE__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(CVoucherFile object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCouponImage() != null) {
      // The key is written first because the nested mapper, called with true, writes only the
      // braced object and not its key.
      jsonGenerator.writeFieldName("coupon_image");
      KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_FILE_CIMAGEFILE__JSONOBJECTMAPPER.serialize(object.getCouponImage(), jsonGenerator, true);
    }
    if (object.getCouponThumbnail() != null) {
      jsonGenerator.writeFieldName("coupon_thumbnail");
      KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_FILE_CIMAGEFILE__JSONOBJECTMAPPER.serialize(object.getCouponThumbnail(), jsonGenerator, true);
    }
    if (object.getFrom() != null) {
      jsonGenerator.writeStringField("from", object.getFrom());
    }
    if (object.getReceiptImage() != null) {
      jsonGenerator.writeFieldName("receipt_image");
      KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_FILE_CIMAGEFILE__JSONOBJECTMAPPER.serialize(object.getReceiptImage(), jsonGenerator, true);
    }
    if (object.getReceiptThumbnail() != null) {
      jsonGenerator.writeFieldName("receipt_thumbnail");
      KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_FILE_CIMAGEFILE__JSONOBJECTMAPPER.serialize(object.getReceiptThumbnail(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
