/*
 * Converts CHomeFoldingBanner objects to and from JSON with Jackson's streaming parser and
 * generator, through LoganSquare's JsonMapper contract. parse walks the keys of one JSON object
 * and hands each value to parseField, which matches the key and calls the matching setter; unknown
 * keys are ignored. The "images" array is read and written one element at a time through the
 * shared CImage mapper. serialize writes only non-null properties, so nulls are omitted rather
 * than written as JSON null.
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

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;

public final class CHomeFoldingBanner$$JsonObjectMapper extends JsonMapper<CHomeFoldingBanner> {
  /**
   * Looked up once when the class loads and reused by every parse and serialize call for image
   * elements.
   */
  private static final JsonMapper<CImage> getImageMapper = LoganSquare.mapperFor(CImage.class);

  @Override
  public CHomeFoldingBanner parse(JsonParser parser) throws IOException {
    CHomeFoldingBanner object = new CHomeFoldingBanner();
    // A fresh parser has no current token yet. Advancing once lets this method work both at the
    // start of a document and when a parent mapper passes a parser already on START_OBJECT.
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Any non-object value, including JSON null, yields null; skipChildren moves past an array
      // so the caller's stream stays aligned.
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(object, fieldName, parser);
      // If parseField left a nested object or array unread (an unknown key, for instance), this
      // skips to its end so the next nextToken lands on the following key. After a fully read
      // array the current token is END_ARRAY, and nothing is skipped.
      parser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(CHomeFoldingBanner object, String fieldName, JsonParser parser) throws IOException {
    if ("content".equals(fieldName)) {
      // getValueAsString(null) returns null for a JSON null or an object/array value, so those
      // leave the field null.
      object.setContent(parser.getValueAsString(null));
    } else if ("creativeId".equals(fieldName)) {
      object.setCreativeId(parser.getValueAsString(null));
    } else if ("deepLink".equals(fieldName)) {
      object.setDeeplink(parser.getValueAsString(null));
    } else if ("fallback".equals(fieldName)) {
      object.setFallback(parser.getValueAsString(null));
    } else if ("groupId".equals(fieldName)) {
      object.setGroupId(parser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      // A JSON null keeps id null instead of 0; a value of 42 becomes 42L.
      object.setId(parser.getCurrentToken() != JsonToken.VALUE_NULL ? parser.getValueAsLong() : null);
    } else if ("images".equals(fieldName)) {
      if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CImage> collection14 = new ArrayList<CImage>();
        // An element that is not an object makes the CImage mapper return null, and that null is
        // still added, so the list can hold nulls.
        while (parser.nextToken() != JsonToken.END_ARRAY) {
          CImage collection14_item = getImageMapper.parse(parser);
          collection14.add(collection14_item);
        }
        object.setImages(collection14);
      } else {
        // A JSON null or any non-array value sets the list to null, not to an empty list.
        object.setImages(null);
      }
    } else if ("logToken".equals(fieldName)) {
      object.setLogToken(parser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CHomeFoldingBanner object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    // Pass false when the caller has already opened the enclosing object and wants only these
    // fields appended.
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.getContent() != null) {
      generator.writeStringField("content", object.getContent());
    }
    if (object.getCreativeId() != null) {
      generator.writeStringField("creativeId", object.getCreativeId());
    }
    if (object.getDeeplink() != null) {
      generator.writeStringField("deepLink", object.getDeeplink());
    }
    if (object.getFallback() != null) {
      generator.writeStringField("fallback", object.getFallback());
    }
    if (object.getGroupId() != null) {
      generator.writeStringField("groupId", object.getGroupId());
    }
    if (object.getId() != null) {
      generator.writeNumberField("id", object.getId());
    }

    List<CImage> lsimages = object.getImages();
    if (lsimages != null) {
      generator.writeFieldName("images");
      generator.writeStartArray();

      // Null entries are dropped, so a list [a, null, b] is written as a two-element array.
      for (CImage lsimagesItem : lsimages) {
        if (lsimagesItem != null) {
          getImageMapper.serialize(lsimagesItem, generator, true);
        }
      }

      generator.writeEndArray();
    }

    if (object.getLogToken() != null) {
      generator.writeStringField("logToken", object.getLogToken());
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
