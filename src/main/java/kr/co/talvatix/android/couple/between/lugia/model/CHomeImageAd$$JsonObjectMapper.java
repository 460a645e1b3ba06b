/*
 * Converts CHomeImageAd to and from JSON through Jackson's streaming parser and generator. parse
 * checks that the current token opens an object, then walks each field name, moves onto its value
 * and hands it to parseField, which sets the matching property. Nested action and image objects go
 * to mappers looked up from LoganSquare, while bucket goes through a type converter that is looked
 * up on first use and cached in a static field. serialize writes the same keys back and leaves out
 * every property that is null, except the primitive resourceId, which is always written.
 */
package kr.co.talvatix.android.couple.between.lugia.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.check.model.CAction;

public final class CHomeImageAd$$JsonObjectMapper extends JsonMapper<CHomeImageAd> {
    /**
     * Both nested mappers are resolved once when this class initializes, so every parse and
     * serialize call shares them.
     */
    private static final JsonMapper<CAction> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_CHECK_MODEL_CACTION__JSONOBJECTMAPPER = LoganSquare.mapperFor(kr.co.talvatix.android.couple.between.check.model.CAction.class);
    private static final JsonMapper<CImage> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_CIMAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(kr.co.talvatix.android.couple.between.api.model.attachment.CImage.class);

    /**
     * This field stays null until the getter below first runs, so callers must go through that
     * getter rather than read the field directly.
     */
    private static TypeConverter<CHomeImageAdBucket> kr_co_talvatix_android_couple_between_lugia_model_CHomeImageAdBucket_type_converter;

    private static final TypeConverter<CHomeImageAdBucket> getkr_co_vcnc_android_couple_between_lugia_model_CHomeImageAdBucket_type_converter() {
        if (kr_co_talvatix_android_couple_between_lugia_model_CHomeImageAdBucket_type_converter == null) {
            kr_co_talvatix_android_couple_between_lugia_model_CHomeImageAdBucket_type_converter = LoganSquare.typeConverterFor(CHomeImageAdBucket.class);
        }
        return kr_co_talvatix_android_couple_between_lugia_model_CHomeImageAdBucket_type_converter;
    }

    @Override
    public CHomeImageAd parse(JsonParser jsonParser) throws IOException {
        // The instance is created before the token check, so a non-object input throws it away and
        // yields null instead.
        CHomeImageAd instance = new CHomeImageAd();
        // A fresh parser has no current token yet. Advancing once lets the mapper accept either a
        // fresh parser or one already sitting on the object's opening brace.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any other value, such as a JSON null or an array, is skipped whole and yields null
        // rather than an error.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // Moves from the field name onto its value, which is where parseField expects the
            // parser to sit.
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // For an unknown key whose value is an object or array, this skips past its end so the
            // next iteration lands on a field name. After nested parsing the parser already sits
            // on a closing token, and this does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CHomeImageAd instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("action".equals(fieldName)) {
            instance.setAction(KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_CHECK_MODEL_CACTION__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("bucket".equals(fieldName)) {
            instance.setBucket(getkr_co_vcnc_android_couple_between_lugia_model_CHomeImageAdBucket_type_converter().parse(jsonParser));
        } else if ("creativeId".equals(fieldName)) {
            // getValueAsString returns the given null for JSON null and for objects or arrays, and
            // turns numbers into text, so 42 becomes "42".
            instance.setCreativeId(jsonParser.getValueAsString(null));
        } else if ("groupId".equals(fieldName)) {
            instance.setGroupId(jsonParser.getValueAsString(null));
        } else if ("hideAfterClick".equals(fieldName)) {
            // JSON null keeps the property null. Otherwise getValueAsBoolean maps true, "true" and
            // non-zero integers to true, and anything else, such as "yes" or 0, to false.
            instance.setHideAfterClick((Boolean) (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null));
        } else if ("images".equals(fieldName)) {
            // Only a JSON array fills the list. A null or any other value sets it to null instead
            // of leaving an earlier value in place.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<CImage> collection1 = new ArrayList<CImage>();
                // Each element is parsed by the image mapper and added as returned, in input
                // order.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    CImage image1 = KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_CIMAGE__JSONOBJECTMAPPER.parse(jsonParser);
                    collection1.add(image1);
                }
                instance.setImages(collection1);
            } else {
                instance.setImages(null);
            }
        } else if ("impressionToken".equals(fieldName)) {
            instance.setImpressionToken(jsonParser.getValueAsString(null));
        } else if ("logToken".equals(fieldName)) {
            instance.setLogToken(jsonParser.getValueAsString(null));
        } else if ("resourceId".equals(fieldName)) {
            // resourceId is a primitive, so a JSON null or an unconvertible value is stored as 0.
            instance.setResourceId(jsonParser.getValueAsInt());
        } else if ("weight".equals(fieldName)) {
            // Same null rule as hideAfterClick: null stays null, while a value that is not a
            // number, such as "abc", becomes 0.
            instance.setWeight((Integer) (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null));
        }
    }

    @Override
    public void serialize(CHomeImageAd object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Passing false lets a caller write these fields into an object it has already opened
        // itself.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        CAction action = object.getAction();
        if (action != null) {
            jsonGenerator.writeFieldName("action");
            // true makes the nested mapper write its own braces, because here the value follows a
            // bare field name.
            KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_CHECK_MODEL_CACTION__JSONOBJECTMAPPER.serialize(action, jsonGenerator, true);
        }
        CHomeImageAdBucket bucket = object.getBucket();
        if (bucket != null) {
            // The converter is given the key and true, so it writes the "bucket" field name
            // itself.
            getkr_co_vcnc_android_couple_between_lugia_model_CHomeImageAdBucket_type_converter().serialize(bucket, "bucket", true, jsonGenerator);
        }
        String creativeId = object.getCreativeId();
        if (creativeId != null) {
            jsonGenerator.writeStringField("creativeId", creativeId);
        }
        String groupId = object.getGroupId();
        if (groupId != null) {
            jsonGenerator.writeStringField("groupId", groupId);
        }
        Boolean hideAfterClick = object.getHideAfterClick();
        if (hideAfterClick != null) {
            jsonGenerator.writeBooleanField("hideAfterClick", hideAfterClick);
        }
        List<CImage> images = object.getImages();
        if (images != null) {
            jsonGenerator.writeFieldName("images");
            jsonGenerator.writeStartArray();
            for (CImage image : images) {
                // Null elements are dropped, so a list of three with one null is written as a
                // two-element array.
                if (image != null) {
                    KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_API_MODEL_ATTACHMENT_CIMAGE__JSONOBJECTMAPPER.serialize(image, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        String impressionToken = object.getImpressionToken();
        if (impressionToken != null) {
            jsonGenerator.writeStringField("impressionToken", impressionToken);
        }
        String logToken = object.getLogToken();
        if (logToken != null) {
            jsonGenerator.writeStringField("logToken", logToken);
        }
        // Written without a null check, so output always carries resourceId, as 0 when it was
        // never set.
        jsonGenerator.writeNumberField("resourceId", object.getResourceId());
        Integer weight = object.getWeight();
        if (weight != null) {
            jsonGenerator.writeNumberField("weight", weight.intValue());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
