/*
 * Backoff variant labelled NoRetry with one shared INSTANCE. equals() treats every NoRetryBackoff
 * as equal and hashCode() returns a constant, so equal objects share a hash.
 */
package droom.daro.mediation.sdk.init2;

/**
 * No retry.
 */
public final class NoRetryBackoff extends Backoff {

    public static final NoRetryBackoff INSTANCE = new NoRetryBackoff();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoRetryBackoff)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 846545905;
    }

    @Override
    public final long delay() {
        throw null;
    }

    @Override
    public final String toString() {
        return "NoRetry";
    }
}
