package droom.daro.a.bid.jsonint;

import com.cynetia.rtbcore.json.JsonValue;

import kotlin.Pair;
import kotlin.TuplesKt;

public abstract class JsonIntPairs {
    /**
     * Pairs key with value wrapped as a JSON integer value, kept as a long.
     */
    public static Pair<String, JsonValue> toJsonIntPair(String key, long value) {
        return TuplesKt.to(key, new JsonValue.JsonInt(value));
    }
}
