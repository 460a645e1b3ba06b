/*
 * Holds roaming flag, connectivity type and cellular network type, each under the key name given
 * by its Bind annotation. The ProGuard Keep annotations stop the class and its fields from being
 * stripped or renamed. Every field is a boxed value or enum reference, so null means the value was
 * never set.
 */
package kr.co.talvatix.android.logaggregator.model;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class NetworkInfo {
    @Bind("roaming")
    private Boolean roaming;
    @Bind("connectivity_type")
    private ConnectivityType connectivityType;
    @Bind("network_type")
    private NetworkType networkType;

    public ConnectivityType getConnectivityType() {
        return connectivityType;
    }

    public void setConnectivityType(ConnectivityType connectivityType) {
        this.connectivityType = connectivityType;
    }

    public NetworkType getNetworkType() {
        return networkType;
    }

    public void setNetworkType(NetworkType networkType) {
        this.networkType = networkType;
    }

    public Boolean getRoaming() {
        return roaming;
    }

    public void setRoaming(Boolean roaming) {
        this.roaming = roaming;
    }
}
