/*
 * Converts the CHomePopups wrapper to and from JSON. The "data" array is handled one element at a
 * time by the CHomePopup mapper, and "expiry" is read as a nullable long. parse steps through the
 * wrapper's keys and hands each to parseField; serialize writes the array and then expiry,
 * omitting whichever is null.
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

public final class CHomePopups$$JsonObjectMapper extends JsonMapper<CHomePopups> {
  private static final JsonMapper<CHomePopup> getHomePopupMapper = LoganSquare.mapperFor(CHomePopup.class);

  @Override
  public CHomePopups parse(JsonParser parser) throws IOException {
    CHomePopups object = new CHomePopups();
    // Moves a fresh parser onto its first token so a whole document can be passed in directly.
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
      // Steps over nested values left unread, for example an object under an unknown key.
      parser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(CHomePopups object, String fieldName, JsonParser parser) throws IOException {
    if ("data".equals(fieldName)) {
      if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CHomePopup> collection14 = new ArrayList<CHomePopup>();
        // Each non-object element is returned as null by the popup mapper and is still kept in the
        // list.
        while (parser.nextToken() != JsonToken.END_ARRAY) {
          CHomePopup collection14_item = getHomePopupMapper.parse(parser);
          collection14.add(collection14_item);
        }
        object.setData(collection14);
      } else {
        // A JSON null or non-array value leaves data null instead of empty.
        object.setData(null);
      }
    } else if ("expiry".equals(fieldName)) {
      // A JSON null keeps expiry null; a number such as 3600 becomes 3600L.
      object.setExpiry(parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getValueAsLong() : null);
    }
  }

  @Override
  public void serialize(CHomePopups object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }

    List<CHomePopup> lsdata = object.getData();
    if (lsdata != null) {
      generator.writeFieldName("data");
      generator.writeStartArray();

      for (CHomePopup lsdataItem : lsdata) {
        // Null popups are not written, so the output array holds only non-null entries.
        if (lsdataItem != null) {
          getHomePopupMapper.serialize(lsdataItem, generator, true);
        }
      }

      generator.writeEndArray();
    }

    if (object.getExpiry() != null) {
      generator.writeNumberField("expiry", object.getExpiry());
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
