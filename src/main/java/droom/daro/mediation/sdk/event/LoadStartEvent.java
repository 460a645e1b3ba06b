package droom.daro.mediation.sdk.event;

import droom.daro.core.adunit.DaroAdUnit;
import droom.daro.core.model.DaroMediationType;

/**
 * Triggered when ad loading begins.
 *
 * @param adUnit Ad unit
 * @param networkName Ad network SDK name
 * @param mediationType Mediation type
 * @param latencyMs Latency in milliseconds
 */
public final class LoadStartEvent extends MediationEvent {

    /**
     * All fields are final and public and are set once in the constructor, so an event does not
     * change after it is created.
     */
    public final DaroAdUnit adUnit;
    public final String networkName;
    public final DaroMediationType mediationType;
    public final long latencyMs;

    public LoadStartEvent(DaroAdUnit adUnit, String networkName, DaroMediationType mediationType, long latencyMs) {
        this.adUnit = adUnit;
        this.networkName = networkName;
        this.mediationType = mediationType;
        this.latencyMs = latencyMs;
    }

    /**
     * The MediationEvent getters simply return the constructor values. adUnit is exposed only as a
     * field.
     */
    @Override
    public final long getLatencyMs() {
        return latencyMs;
    }

    @Override
    public final String getNetworkName() {
        return networkName;
    }

    @Override
    public final DaroMediationType getMediationType() {
        return mediationType;
    }

}
