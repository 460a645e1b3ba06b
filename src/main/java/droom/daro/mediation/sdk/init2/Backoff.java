package droom.daro.mediation.sdk.init2;

/**
 * Backoff strategy for calculating retry delay.
 */
public abstract class Backoff {

    /**
     * Returns the delay in milliseconds before the next retry.
     */
    public abstract long delay();
}
