/*
 * Maps CProductPackageViews to and from JSON for LoganSquare using Jackson streaming. parse
 * requires an object and sends each field to parseField, which reads a "data" array of package
 * views through their own mapper and a "next" string. Field names other than these two are
 * ignored. serialize writes the list, then "next", omitting either one when null.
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

public final class CProductPackageViews$$JsonObjectMapper extends JsonMapper<CProductPackageViews> {
  /**
   * Element mapper, shared by reading and writing the "data" array.
   */
  private static final JsonMapper<CProductPackageView> CPRODUCTPACKAGEVIEW__JSONOBJECTMAPPER = LoganSquare.mapperFor(CProductPackageView.class);

  @Override
  public CProductPackageViews parse(JsonParser jsonParser) throws IOException {
    CProductPackageViews instance = new CProductPackageViews();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object top-level value is skipped and returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the value of an ignored field when it is an object or array, so the loop lands on
      // the next name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CProductPackageViews instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // A non-array "data", including JSON null, sets the list to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CProductPackageView> collection17 = new ArrayList<CProductPackageView>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CProductPackageView item17;

          // An element that is not an object parses to null and is kept in the list.
          item17 = CPRODUCTPACKAGEVIEW__JSONOBJECTMAPPER.parse(jsonParser);

          collection17.add(item17);
        }
        instance.setData(collection17);
      } else {
        instance.setData(null);
      }
    }
    else if ("next".equals(fieldName)) {
      // JSON null, or an object or array value, yields the null default instead of a string.
      instance.setNext(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CProductPackageViews object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<CProductPackageView> lslist = object.getData();
    if (lslist != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();

      for (CProductPackageView lsElement : lslist) {
        // Null elements are left out of the written array.
        if (lsElement != null) {
          CPRODUCTPACKAGEVIEW__JSONOBJECTMAPPER.serialize(lsElement, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    // A null "next" is omitted rather than written as JSON null.
    if (object.getNext() != null) {
      jsonGenerator.writeStringField("next", object.getNext());
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
