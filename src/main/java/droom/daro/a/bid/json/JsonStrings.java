package droom.daro.a.bid.json;

import com.cynetia.rtbcore.json.JsonValue;

import java.util.List;

import kotlin.TuplesKt;

public abstract class JsonStrings {
    /**
     * Appends the key paired with value wrapped as a JSON string value, mutating fields in place.
     */
    public static void addJsonString(String value, String key, List fields) {
        fields.add(TuplesKt.to(key, new JsonValue.JsonString(value)));
    }
}
