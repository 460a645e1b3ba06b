package droom.daro.a.bid.hash;

public abstract class StringHashing {
    /**
     * Adds acc to the string's hash, then multiplies by multiplier, and int overflow wraps silently.
     */
    public static int combineStringHash(String value, int acc, int multiplier) {
        return (value.hashCode() + acc) * multiplier;
    }
}
