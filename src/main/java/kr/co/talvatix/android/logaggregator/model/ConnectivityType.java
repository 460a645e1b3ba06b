/*
 * Maps Android ConnectivityManager type constants to enum values that also carry a sort priority.
 * fromAndroidConstant looks the constant up in a map filled once by the static block, and returns
 * UNKNOWN for any value not in that map. ConnectivityTypeComparator orders types by ascending
 * priority number, so ETHERNET (0) sorts before WIFI (1) and UNKNOWN (10) sorts last.
 */
package kr.co.talvatix.android.logaggregator.model;

import android.net.ConnectivityManager;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

public enum ConnectivityType {
    BLUETOOTH(8, ConnectivityManager.TYPE_BLUETOOTH),
    DUMMY(9, ConnectivityManager.TYPE_DUMMY),
    ETHERNET(0, ConnectivityManager.TYPE_ETHERNET),
    MOBILE(3, ConnectivityManager.TYPE_MOBILE),
    MOBILE_DUN(4, ConnectivityManager.TYPE_MOBILE_DUN),
    MOBILE_HIPRI(5, ConnectivityManager.TYPE_MOBILE_HIPRI),
    MOBILE_MMS(6, ConnectivityManager.TYPE_MOBILE_MMS),
    MOBILE_SUPL(7, ConnectivityManager.TYPE_MOBILE_SUPL),
    WIFI(1, ConnectivityManager.TYPE_WIFI),
    WIMAX(2, ConnectivityManager.TYPE_WIMAX),
    UNKNOWN(10, -1);

    private final int priority;
    private final int androidConstant;
    /**
     * Keyed by android constant; UNKNOWN is stored under -1, so fromAndroidConstant(-1) finds it
     * directly in the map.
     */
    private static final Map<Integer, ConnectivityType> typeByConstant;

    ConnectivityType(int priority, int androidConstant) {
        this.priority = priority;
        this.androidConstant = androidConstant;
    }

    public int getPriority() {
        return priority;
    }

    public int getAndroidConstant() {
        return androidConstant;
    }

    public static ConnectivityType fromAndroidConstant(int androidConstant) {
        ConnectivityType netType = typeByConstant.get(androidConstant);
        return netType == null ? UNKNOWN : netType;
    }

    public static class ConnectivityTypeComparator implements Comparator {
        @Override
        public int compare(Object o, Object o2) {
            return compareByPriority((ConnectivityType) o, (ConnectivityType) o2);
        }

        public int compareByPriority(ConnectivityType left, ConnectivityType right) {
            // Subtraction cannot overflow for priorities 0 to 10; e.g. WIFI against MOBILE gives 1
            // - 3 = -2, so WIFI comes first.
            return left.getPriority() - right.getPriority();
        }
    }
    
    static {
        // Runs after every constant is built, so values() is complete here; if two constants
        // shared an android constant, the later one in declaration order would win.
        Map<Integer, ConnectivityType> byConstant = Maps.newHashMap();
        for (ConnectivityType type : values()) {
            byConstant.put(type.getAndroidConstant(), type);
        }
        typeByConstant = Collections.unmodifiableMap(byConstant);
    }
}
