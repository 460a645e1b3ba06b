/*
 * Helpers over TelephonyManager that split the network operator code and read network type and
 * roaming. The operator string is split by position: its first three characters are the MCC and
 * the rest the MNC.
 */
package kr.co.talvatix.android.logaggregator.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import kr.co.talvatix.android.logaggregator.model.NetworkType;

public final class TelephonyUtils {

    private TelephonyUtils() {
    }

    private static TelephonyManager manager(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * The first three digits of the network operator, or null when there is none.
     */
    public static String getMcc(Context context) {
        String operator = manager(context).getNetworkOperator();
        // For an operator "12345" this gives "123"; a null or shorter string gives null.
        return operator == null || operator.length() < 3 ? null : operator.substring(0, 3);
    }

    public static String getMnc(Context context) {
        String operator = manager(context).getNetworkOperator();
        // For "12345" this gives "45"; four characters are required so the MNC is never empty.
        return operator == null || operator.length() < 4 ? null : operator.substring(3);
    }

    public static NetworkType getNetworkType(Context context) {
        try {
            return NetworkType.fromAndroidConstant(manager(context).getNetworkType());
        } catch (SecurityException e) {
            return NetworkType.UNKNOWN;
        }
    }

    /**
     * Boxed, though the manager's boolean is always present here.
     */
    public static Boolean isRoaming(Context context) {
        return manager(context).isNetworkRoaming();
    }
}
