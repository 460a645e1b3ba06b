/*
 * Backoff whose delay() is always 1000 ms. It has one shared INSTANCE, equals() treats any
 * FixedDelayBackoff as equal, and hashCode() returns a constant, so equal objects always hash
 * alike.
 */
package droom.daro.mediation.sdk.init2;

/**
 * Fixed delay: same delay (1000 ms) between each retry attempt.
 */
public final class FixedDelayBackoff extends Backoff {

    public static final FixedDelayBackoff INSTANCE = new FixedDelayBackoff();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FixedDelayBackoff)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 234272677;
    }

    @Override
    public final long delay() {
        return 1000L;
    }

    @Override
    public final String toString() {
        return "FixedDelay";
    }
}
