package droom.daro.mediation.sdk.event;

import droom.daro.core.model.DaroMediationType;

/**
 * Common base for mediation lifecycle events.
 */
public abstract class MediationEvent {

    /**
     * Latency in milliseconds.
     */
    public abstract long getLatencyMs();

    /**
     * Ad network SDK name.
     */
    public abstract String getNetworkName();

    /**
     * Mediation type of the ad unit.
     */
    public abstract DaroMediationType getMediationType();
}
