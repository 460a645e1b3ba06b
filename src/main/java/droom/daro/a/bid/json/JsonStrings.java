package droom.daro.a.bid.json;

import com.cynetia.rtbcore.json.JsonValue;

import java.util.List;

import kotlin.TuplesKt;

public abstract class JsonStrings {
    /**
     * Appends the key paired with str wrapped as a JSON string value, mutating arrayList in place.
     */
    public static void addJsonString(String str, String key, List arrayList) {
        arrayList.add(TuplesKt.to(key, new JsonValue.JsonString(str)));
    }
}
