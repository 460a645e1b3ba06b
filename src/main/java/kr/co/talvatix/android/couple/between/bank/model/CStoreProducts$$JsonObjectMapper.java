/*
 * Converts CStoreProducts to and from JSON with Jackson's streaming parser and generator, on
 * LoganSquare's JsonMapper base. parse() walks the object's fields one by one and hands each to
 * parseField. parseField fills the images and products lists by passing each element to the CImage
 * or CStoreProduct mapper. serialize() writes the same two lists back out. Both element mappers
 * are looked up once when the class loads and are shared by all calls.
 */
package kr.co.talvatix.android.couple.between.bank.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;

public final class CStoreProducts$$JsonObjectMapper extends JsonMapper<CStoreProducts> {
    private static final JsonMapper<CImage> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_CIMAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(CImage.class);
    private static final JsonMapper<CStoreProduct> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_BANK_MODEL_CSTOREPRODUCT__JSONOBJECTMAPPER = LoganSquare.mapperFor(CStoreProduct.class);

    public CStoreProducts parse(JsonParser jsonParser) throws IOException {
        CStoreProducts instance = new CStoreProducts();
        // A parser that has not been advanced yet has no current token, so it is moved onto the
        // first one before the object check.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any value that is not an object, such as an array or a JSON null, is skipped whole and
        // yields null instead of an empty instance.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // Moves from the field name onto its value, which parseField expects as the current
            // token.
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips any object or array value that parseField did not consume, such as an unknown
            // field holding nested data, so the loop resumes at the next field name.
            jsonParser.skipChildren();
        }
        return instance;
    }

    public void parseField(CStoreProducts instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Field names other than images and products match neither check and are ignored.
        if ("images".equals(fieldName)) {
            // A value that is not an array, including JSON null, sets the list to null. An empty
            // array gives an empty list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<CImage> collection =  new ArrayList<CImage>();
                // Each step advances onto the next element's first token, and the element mapper
                // consumes that element.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    CImage object = KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_CIMAGE__JSONOBJECTMAPPER.parse(jsonParser);
                    collection.add(object);
                }
                instance.setImages(collection);
            } else {
                instance.setImages(null);
            }
            return;
        }
        if ("products".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<CStoreProduct> collection =  new ArrayList<CStoreProduct>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    CStoreProduct object = KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_BANK_MODEL_CSTOREPRODUCT__JSONOBJECTMAPPER.parse(jsonParser);
                    collection.add(object);
                }
                instance.setProducts(collection);
            } else {
                instance.setProducts(null);
            }
            return;
        }
    }


    public void serialize(CStoreProducts object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd false, only the fields are written, so a caller can place them
        // inside an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // A null list writes no key at all, so it reads back as absent and stays null. An empty
        // list writes [].
        List<CImage> collection = object.getImages();
        if (collection != null) {
            jsonGenerator.writeFieldName("images");
            jsonGenerator.writeStartArray();
            for (CImage _item : collection) {
                // Null elements are dropped, so a list [a, null] is written with one entry and
                // parses back with size one.
                if (_item != null) {
                    KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_CIMAGE__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        List<CStoreProduct> collection2 = object.getProducts();
        if (collection2 != null) {
            jsonGenerator.writeFieldName("products");
            jsonGenerator.writeStartArray();
            for (CStoreProduct _item : collection2) {
                if (_item != null) {
                    KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_BANK_MODEL_CSTOREPRODUCT__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
