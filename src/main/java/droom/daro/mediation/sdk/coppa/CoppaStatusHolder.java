package droom.daro.mediation.sdk.coppa;

import droom.daro.core.consent.CoppaStatus;

/**
 * Holds the current CoppaStatus in memory.
 */
public abstract class CoppaStatusHolder {

    /**
     * Volatile so that a write on one thread is seen by readers on other threads. It is null until
     * first assigned.
     */
    public static volatile CoppaStatus coppaStatus;
}
