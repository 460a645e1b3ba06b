/*
 * Reads the active network from ConnectivityManager and maps it to a ConnectivityType; isWifiOn
 * builds on that mapping.
 */
package kr.co.talvatix.android.logaggregator.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import kr.co.talvatix.android.logaggregator.model.ConnectivityType;

public final class ConnectivityUtils {

    private ConnectivityUtils() {
    }

    public static boolean isWifiOn(Context context) {
        return getConnectivityType(context) == ConnectivityType.WIFI;
    }

    public static ConnectivityType getConnectivityType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A missing manager, no active network or a network not yet connected all give UNKNOWN;
        // only a connected network is mapped by its Android type.
        return info == null || !info.isConnected() ? ConnectivityType.UNKNOWN : ConnectivityType.fromAndroidConstant(info.getType());
    }
}
