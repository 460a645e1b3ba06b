/*
 * Maps CProductPackageViewWithPurchases to and from JSON for LoganSquare over Jackson streaming.
 * parse checks that the input is an object, then hands each field to parseField. parseField
 * handles "hasAvailablePackage" and "purchases" itself and passes every other name to the
 * CProductPackageView mapper. serialize writes the two own fields and then has the parent mapper
 * write its fields into the same object.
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

public final class CProductPackageViewWithPurchases$$JsonObjectMapper extends JsonMapper<CProductPackageViewWithPurchases> {
  /**
   * Parent mapper used for inherited fields, both when reading unmatched names and when writing
   * the rest of the object.
   */
  private static final JsonMapper<CProductPackageView> parentObjectMapper = LoganSquare.mapperFor(CProductPackageView.class);
  private static final JsonMapper<CPurchase> CPURCHASE__JSONOBJECTMAPPER = LoganSquare.mapperFor(CPurchase.class);

  @Override
  public CProductPackageViewWithPurchases parse(JsonParser jsonParser) throws IOException {
    CProductPackageViewWithPurchases instance = new CProductPackageViewWithPurchases();
    // A fresh parser has no current token yet, so it is advanced once to reach the opening token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, such as an array or null, is skipped whole and yields null instead of
    // an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left an unread object or array, this skips it so the loop resumes at the
      // next field name; after a consumed array it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CProductPackageViewWithPurchases instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("hasAvailablePackage".equals(fieldName)) {
      // JSON null stays null, keeping the flag unset; other values are coerced to a boolean by
      // Jackson.
      instance.setHasAvailablePackage(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsBoolean());
    }
    else if ("purchases".equals(fieldName)) {
      // Any non-array value, including JSON null, clears the list to null rather than leaving the
      // old value.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CPurchase> collection0 = new ArrayList<CPurchase>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CPurchase item0;

          // A non-object element makes parse return null, and that null is still added, so the
          // list can hold null entries.
          item0 = CPURCHASE__JSONOBJECTMAPPER.parse(jsonParser);

          collection0.add(item0);
        }
        instance.setPurchases(collection0);
      } else {
        instance.setPurchases(null);
      }
    } else {
      // Names not handled here, including unknown ones, go to the parent mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(CProductPackageViewWithPurchases object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // A null flag is omitted entirely rather than written as JSON null.
    if (object.getHasAvailablePackage() != null) {
      jsonGenerator.writeBooleanField("hasAvailablePackage", object.getHasAvailablePackage());
    }

    List<CPurchase> lslist = object.getPurchases();
    if (lslist != null) {
      jsonGenerator.writeFieldName("purchases");
      jsonGenerator.writeStartArray();

      for (CPurchase lsElement : lslist) {
        // Null entries are dropped on write, so a list of [a, null] comes out as [a].
        if (lsElement != null) {
          CPURCHASE__JSONOBJECTMAPPER.serialize(lsElement, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    // Passing false makes the parent write its fields without its own braces, merging them into
    // this object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
