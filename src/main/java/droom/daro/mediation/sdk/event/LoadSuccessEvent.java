package droom.daro.mediation.sdk.event;

import droom.daro.core.adunit.DaroAdUnit;
import droom.daro.core.model.DaroAdInfo;
import droom.daro.core.model.DaroMediationType;

/**
 * Triggered when ad loading completes successfully.
 *
 * @param adUnit Ad unit
 * @param networkName Ad network SDK name
 * @param mediationType Mediation type
 * @param adInfo Ad information from the network
 * @param latencyMs Latency in milliseconds
 */
public final class LoadSuccessEvent extends MediationEvent {

    /**
     * All fields are final and set once. adInfo and adUnit are reachable only as fields, not
     * through MediationEvent.
     */
    public final DaroAdUnit adUnit;
    public final String networkName;
    public final DaroMediationType mediationType;
    public final DaroAdInfo adInfo;
    public final long latencyMs;

    public LoadSuccessEvent(DaroAdUnit adUnit, String networkName, DaroMediationType mediationType, DaroAdInfo adInfo, long latencyMs) {
        this.adUnit = adUnit;
        this.networkName = networkName;
        this.mediationType = mediationType;
        this.adInfo = adInfo;
        this.latencyMs = latencyMs;
    }

    /**
     * The MediationEvent getters return the constructor values unchanged.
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
