/*
 * Converts a CNotificationPreview to and from a JSON object holding an id, a text, a width and
 * height, a base URL, a list of images and a palette. parse walks the object's fields. parseField
 * reads scalar values straight from the parser and hands images and palette to the shared CImage
 * and CPalette mappers. serialize writes every non-null field, in the same key order that
 * parseField tests them.
 */
package kr.co.talvatix.android.couple.between.api.model.notification;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.CPalette;

public final class CNotificationPreview$$JsonObjectMapper extends JsonMapper<CNotificationPreview> {
    /**
     * Looked up once, when the class loads. imageMapper is used for each list element in both
     * directions.
     */
    private static final JsonMapper<CImage> imageMapper = LoganSquare.mapperFor(CImage.class);
    private static final JsonMapper<CPalette> paletteMapper = LoganSquare.mapperFor(CPalette.class);

    @Override
    public CNotificationPreview parse(JsonParser jsonParser) throws IOException
    {
        CNotificationPreview instance = new CNotificationPreview();
        // A fresh parser is advanced once onto its first token, and a parser already on the value
        // is left in place.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A JSON null or any other non-object value yields null rather than an empty preview.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips an unread object or array value, such as one under an unknown key, so its end
            // token is not taken for this object's end.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CNotificationPreview instance, String fieldName, JsonParser jsonParser) throws IOException
    {
        if ("base_url".equals(fieldName)) {
            // getValueAsString(null) gives null for a JSON null, an object or an array, and the
            // text form for numbers and booleans, so "id": 42 is stored as "42".
            instance.setBaseUrl(jsonParser.getValueAsString(null));
        } else if ("height".equals(fieldName)) {
            // A JSON null leaves height null. Any other value goes through getValueAsInt, which
            // gives 120 for both 120 and "120", and 0 for a string it cannot convert, such as
            // "tall".
            instance.setHeight(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        } else if ("id".equals(fieldName)) {
            instance.setId(jsonParser.getValueAsString(null));
        } else if ("images".equals(fieldName)) {
            // Only an array fills the list. Any other value, including null, clears it, and parse
            // then skips an object value.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<CImage> collection1 = new ArrayList<CImage>();
                // Each step lands on one element, which imageMapper reads in place. A null element
                // makes the mapper return null, and that null is added to the list as an entry.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection1.add(imageMapper.parse(jsonParser));
                }
                instance.setImages(collection1);
            } else {
                instance.setImages(null);
            }
        } else if ("palette".equals(fieldName)) {
            instance.setPalette(paletteMapper.parse(jsonParser));
        } else if ("text".equals(fieldName)) {
            instance.setText(jsonParser.getValueAsString(null));
        } else if ("width".equals(fieldName)) {
            // Read the same way as height: null stays null, and an unconvertible value becomes 0.
            instance.setWidth(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        }
    }

    @Override
    public void serialize(CNotificationPreview object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException
    {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        
        if (object.getBaseUrl() != null) {
            jsonGenerator.writeStringField("base_url", object.getBaseUrl());
        }

        // writeNumberField takes an int, so the boxed value is unboxed, and the null check keeps a
        // missing height out of the output.
        if (object.getHeight() != null) {
            jsonGenerator.writeNumberField("height", object.getHeight());
        }

        if (object.getId() != null) {
            jsonGenerator.writeStringField("id", object.getId());
        }

        // Kept in a local so the getter is called once for both the null check and the loop.
        List<CImage> lslocalImages = object.getImages();
        if (lslocalImages != null) {
            jsonGenerator.writeFieldName("images");
            jsonGenerator.writeStartArray();

            for (CImage element1 : lslocalImages) {
                // Null entries are dropped, so a parsed list [a, null, b] is written back with two
                // images.
                if (element1 != null) {
                    imageMapper.serialize(element1, jsonGenerator, true);
                }
            }

            jsonGenerator.writeEndArray();
        }

        if (object.getPalette() != null) {
            jsonGenerator.writeFieldName("palette");
            paletteMapper.serialize(object.getPalette(), jsonGenerator, true);
        }

        if (object.getText() != null) {
            jsonGenerator.writeStringField("text", object.getText());
        }

        if (object.getWidth() != null) {
            jsonGenerator.writeNumberField("width", object.getWidth());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
