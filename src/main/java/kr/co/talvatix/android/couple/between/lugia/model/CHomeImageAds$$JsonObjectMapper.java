/*
 * Converts CHomeImageAds to and from JSON with Jackson's streaming API. parse follows the same
 * walk as the single-ad mapper: it requires an opening object, then feeds each field value to
 * parseField. The data key holds an array of arrays, and each inner element is handed to the
 * CHomeImageAd mapper. fallbackType goes through a type converter that is looked up on first use
 * and cached. serialize writes the non-null properties back, nesting the data lists the same way.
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

public final class CHomeImageAds$$JsonObjectMapper extends JsonMapper<CHomeImageAds> {
    /**
     * Looked up once at class initialization and reused for every ad in every inner list.
     */
    private static final JsonMapper<CHomeImageAd> KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_LUGIA_MODEL_CHOMEIMAGEAD__JSONOBJECTMAPPER = LoganSquare.mapperFor(CHomeImageAd.class);
    /**
     * Filled lazily by the getter below, so read it only through that getter.
     */
    private static TypeConverter<CFallbackType> kr_co_talvatix_android_couple_between_lugia_model_CFallbackType_type_converter;

    private static final TypeConverter<CFallbackType> getkr_co_vcnc_android_couple_between_lugia_model_CFallbackType_type_converter() {
        if (kr_co_talvatix_android_couple_between_lugia_model_CFallbackType_type_converter == null) {
            kr_co_talvatix_android_couple_between_lugia_model_CFallbackType_type_converter = LoganSquare.typeConverterFor(CFallbackType.class);
        }
        return kr_co_talvatix_android_couple_between_lugia_model_CFallbackType_type_converter;
    }

    @Override
    public CHomeImageAds parse(JsonParser jsonParser) throws IOException {
        CHomeImageAds instance = new CHomeImageAds();
        // Advances a fresh parser onto its first token, so both fresh and already-positioned
        // parsers are accepted.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A top-level value other than an object, including JSON null, is skipped and yields null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips the value of an unrecognized key when it is an object or array. After a
            // handled nested value the parser is already on its closing token, so nothing is
            // skipped.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CHomeImageAds instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("data".equals(fieldName)) {
            // A non-array value for data, such as null, sets data to null.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<List<CHomeImageAd>> collection1 = new ArrayList<List<CHomeImageAd>>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    List<CHomeImageAd> list1;
                    // Each outer element is either an inner array, parsed into a list, or anything
                    // else, stored as a null entry so positions are kept. For example, [[a], null,
                    // [b]] yields three entries with a null in the middle.
                    if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                        ArrayList<CHomeImageAd> collection2 = new ArrayList<CHomeImageAd>();
                        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                            // The single-ad mapper returns null for an element that is not an
                            // object, so [[{...}, 5]] yields an inner list of two with null as its
                            // second entry.
                            CHomeImageAd homeImageAd1 = KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_LUGIA_MODEL_CHOMEIMAGEAD__JSONOBJECTMAPPER.parse(jsonParser);
                            collection2.add(homeImageAd1);
                        }
                        list1 = collection2;
                    } else {
                        list1 = null;
                    }
                    collection1.add(list1);
                }
                instance.setData(collection1);
            } else {
                instance.setData(null);
            }
        } else if ("defaultImageLogToken".equals(fieldName)) {
            instance.setDefaultImageLogToken(jsonParser.getValueAsString(null));
        } else if ("expiry".equals(fieldName)) {
            // JSON null keeps expiry null. Any other value passes through getValueAsLong, so a
            // non-numeric string becomes 0.
            instance.setExpiry((Long) (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : null));
        } else if ("fallbackType".equals(fieldName)) {
            // Turning the raw value into a CFallbackType is left entirely to the registered
            // converter.
            instance.setFallbackType(getkr_co_vcnc_android_couple_between_lugia_model_CFallbackType_type_converter().parse(jsonParser));
        } else if ("mopubUnitId".equals(fieldName)) {
            instance.setMopubUnitId(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(CHomeImageAds object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List<List<CHomeImageAd>> data = object.getData();
        if (data != null) {
            jsonGenerator.writeFieldName("data");
            jsonGenerator.writeStartArray();
            for (List<CHomeImageAd> list : data) {
                // Null inner lists are left out of the output, as are null ads inside a list
                // below. So the parsed [[a], null, [b]] is written as [[a],[b]].
                if (list != null && list != null) {
                    jsonGenerator.writeStartArray();
                    for (CHomeImageAd homeImageAd : list) {
                        if (homeImageAd != null) {
                            KR_CO_VCNC_ANDROID_COUPLE_BETWEEN_LUGIA_MODEL_CHOMEIMAGEAD__JSONOBJECTMAPPER.serialize(homeImageAd, jsonGenerator, true);
                        }
                    }
                    jsonGenerator.writeEndArray();
                }
            }
            jsonGenerator.writeEndArray();
        }
        String defaultImageLogToken = object.getDefaultImageLogToken();
        if (defaultImageLogToken != null) {
            jsonGenerator.writeStringField("defaultImageLogToken", defaultImageLogToken);
        }
        Long expiry = object.getExpiry();
        if (expiry != null) {
            jsonGenerator.writeNumberField("expiry", expiry.longValue());
        }
        CFallbackType fallbackType = object.getFallbackType();
        if (fallbackType != null) {
            // The converter receives the key and true, so it writes the field name itself.
            getkr_co_vcnc_android_couple_between_lugia_model_CFallbackType_type_converter().serialize(fallbackType, "fallbackType", true, jsonGenerator);
        }
        String mopubUnitId = object.getMopubUnitId();
        if (mopubUnitId != null) {
            jsonGenerator.writeStringField("mopubUnitId", mopubUnitId);
        }
        // Closes the object only when this call opened it.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
