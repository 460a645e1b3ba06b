/*
 * Ad info that carries no data: every instance reports an empty network name and a latency of 0.
 */
package droom.daro.mediation.sdk.adunit;

import droom.daro.core.model.DaroAdInfo;

/**
 * Empty implementation of [DaroAdInfo].
 */
public final class EmptyAdInfo extends DaroAdInfo {

    public final String networkName = "";

    public EmptyAdInfo() {
    }

    @Override
    public final int getLatency() {
        return 0;
    }

    @Override
    public final String getNetworkName() {
        return networkName;
    }

}
