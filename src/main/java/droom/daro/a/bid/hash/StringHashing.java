package droom.daro.a.bid.hash;

public abstract class StringHashing {
    /**
     * Adds n to the string's hash, then multiplies by n2, and int overflow wraps silently.
     */
    public static int combineStringHash(String str, int n, int n2) {
        return (str.hashCode() + n) * n2;
    }
}
