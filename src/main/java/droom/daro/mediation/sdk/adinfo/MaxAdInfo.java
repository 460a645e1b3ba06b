/*
 * Wraps an AppLovin MaxAd as a DaroAdInfo. It copies the network name and request latency once, at
 * construction, and always reports the DaroM mediation type; the three getters return those
 * captured values.
 */
package droom.daro.mediation.sdk.adinfo;

import com.applovin.mediation.MaxAd;

import droom.daro.core.model.DaroAdInfo;
import droom.daro.core.model.DaroMediationType;

public final class MaxAdInfo extends DaroAdInfo {

    public final String networkName;

    public final int latency;

    public final DaroMediationType mediationType;

    public MaxAdInfo(MaxAd ad) {
        this.networkName = ad.getNetworkName();
        // The latency arrives as a long count of milliseconds and is narrowed to int here, so a
        // value above Integer.MAX_VALUE would wrap.
        this.latency = (int) ad.getRequestLatencyMillis();
        this.mediationType = DaroMediationType.DaroM;
    }

    @Override
    public DaroMediationType getMediation() {
        return mediationType;
    }

    @Override
    public String getNetworkName() {
        return networkName;
    }

    @Override
    public int getLatency() {
        return latency;
    }
}
