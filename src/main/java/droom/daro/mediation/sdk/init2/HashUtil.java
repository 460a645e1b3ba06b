package droom.daro.mediation.sdk.init2;

/**
 * Hash code utility for combining values.
 */
public abstract class HashUtil {

    /**
     * Combines the hash code of [value] into the accumulator [acc].
     *
     * Formula: `(value.hashCode() + acc) * multiplier`
     */
    public static int hashCombine(String value, int acc, int multiplier) {
        // The addition and multiplication wrap on int overflow. A null value throws. Example: "a"
        // with acc 0 and multiplier 31 gives (97 + 0) * 31 = 3007.
        return (value.hashCode() + acc) * multiplier;
    }
}
