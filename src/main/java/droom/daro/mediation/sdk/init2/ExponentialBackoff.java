/*
 * Backoff variant with one shared INSTANCE, class-wide equality and a constant hash. Its
 * per-attempt delay comes from the static delayForAttempt.
 */
package droom.daro.mediation.sdk.init2;

/**
 * Exponential backoff: base * 2^(n-1).
 */
public final class ExponentialBackoff extends Backoff {

    public static final ExponentialBackoff INSTANCE = new ExponentialBackoff();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExponentialBackoff)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -97941159;
    }

    @Override
    public final long delay() {
        throw null;
    }

    /**
     * Returns the delay for the given attempt: 1000 ms * 2^(attempt - 1).
     */
    public static long delayForAttempt(int attempt) {
        // Subtraction binds tighter than the shift, so attempt 3 gives 1L << 2 = 4, and 4 * 1000 =
        // 4000 ms. The product fits in a long only up to attempt 54.
        return (1L << attempt - 1) * 1000L;
    }

    @Override
    public final String toString() {
        return "ExponentialBackoff";
    }
}
