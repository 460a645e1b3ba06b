/*
 * Fills a new NetworkInfo from the given context: connectivity type from ConnectivityUtils, then
 * network type and roaming flag from TelephonyUtils, each read by a separate call.
 */
package kr.co.talvatix.android.logaggregator.model;

import android.content.Context;

import kr.co.talvatix.android.logaggregator.utils.ConnectivityUtils;
import kr.co.talvatix.android.logaggregator.utils.TelephonyUtils;

public final class NetworkInfoFactory {
    public static NetworkInfo create(Context context) {
        NetworkInfo networkInfo = new NetworkInfo();
        networkInfo.setConnectivityType(ConnectivityUtils.getConnectivityType(context));
        networkInfo.setNetworkType(TelephonyUtils.getNetworkType(context));
        networkInfo.setRoaming(TelephonyUtils.isRoaming(context));
        return networkInfo;
    }
}
