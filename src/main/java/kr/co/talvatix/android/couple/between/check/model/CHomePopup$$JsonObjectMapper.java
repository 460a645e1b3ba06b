/*
 * Converts CHomePopup objects to and from JSON with Jackson's streaming API. parse loops over the
 * keys of one object and delegates each value to parseField. parseField sets string properties
 * directly and hands the nested "action" object to the CAction mapper. It passes each "images"
 * element to the CImage mapper. serialize mirrors this and leaves out every null property and null
 * list entry.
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

public final class CHomePopup$$JsonObjectMapper extends JsonMapper<CHomePopup> {
  /**
   * Both nested mappers are resolved once per class load and shared by all calls.
   */
  private static final JsonMapper<CImage> getImageMapper = LoganSquare.mapperFor(CImage.class);
  private static final JsonMapper<CAction> getActionMapper = LoganSquare.mapperFor(CAction.class);

  @Override
  public CHomePopup parse(JsonParser parser) throws IOException {
    CHomePopup object = new CHomePopup();
    // Advances a fresh parser onto its first token. When called from a parent's array loop, the
    // parser is already on START_OBJECT, so this step is skipped.
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A JSON null or other non-object value returns null; skipChildren steps over an array so
      // the parent's loop stays aligned.
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(object, fieldName, parser);
      // Skips any object or array that parseField did not read, such as the value of an unknown
      // key, so the next nextToken reaches the following key.
      parser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(CHomePopup object, String fieldName, JsonParser parser) throws IOException {
    if ("action".equals(fieldName)) {
      // The nested mapper reads from the current token: an object becomes a CAction, and JSON null
      // or any scalar yields null.
      object.setAction(getActionMapper.parse(parser));
    } else if ("backgroundColor".equals(fieldName)) {
      object.setBackgroundColor(parser.getValueAsString(null));
    } else if ("buttonColor".equals(fieldName)) {
      object.setButtonColor(parser.getValueAsString(null));
    } else if ("buttonTextColor".equals(fieldName)) {
      object.setButtonTextColor(parser.getValueAsString(null));
    } else if ("creativeId".equals(fieldName)) {
      object.setCreativeId(parser.getValueAsString(null));
    } else if ("groupId".equals(fieldName)) {
      object.setGroupId(parser.getValueAsString(null));
    } else if ("images".equals(fieldName)) {
      if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CImage> collection14 = new ArrayList<CImage>();
        // Each element that is not an object comes back as null and is still added to the list.
        while (parser.nextToken() != JsonToken.END_ARRAY) {
          CImage collection14_item = getImageMapper.parse(parser);
          collection14.add(collection14_item);
        }
        object.setImages(collection14);
      } else {
        // JSON null, or a value that is not an array, sets images to null instead of an empty
        // list.
        object.setImages(null);
      }
    } else if ("logToken".equals(fieldName)) {
      object.setLogToken(parser.getValueAsString(null));
    } else if ("text".equals(fieldName)) {
      object.setText(parser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CHomePopup object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller that already wrote the opening brace append these fields inside
    // its own object.
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.getAction() != null) {
      // The key must be written before the nested object, and passing true makes the CAction
      // mapper write that object's braces.
      generator.writeFieldName("action");
      getActionMapper.serialize(object.getAction(), generator, true);
    }

    if (object.getBackgroundColor() != null) {
      generator.writeStringField("backgroundColor", object.getBackgroundColor());
    }
    if (object.getButtonColor() != null) {
      generator.writeStringField("buttonColor", object.getButtonColor());
    }
    if (object.getButtonTextColor() != null) {
      generator.writeStringField("buttonTextColor", object.getButtonTextColor());
    }
    if (object.getCreativeId() != null) {
      generator.writeStringField("creativeId", object.getCreativeId());
    }
    if (object.getGroupId() != null) {
      generator.writeStringField("groupId", object.getGroupId());
    }

    List<CImage> lsimages = object.getImages();
    if (lsimages != null) {
      generator.writeFieldName("images");
      generator.writeStartArray();

      // Null elements are skipped, so the written array can be shorter than the list.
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
    if (object.getText() != null) {
      generator.writeStringField("text", object.getText());
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
