/*
 * Maps TelephonyManager network type constants to enum values for the cellular radio technologies
 * listed here. fromAndroidConstant resolves a constant through a map built once in the static
 * block. Any value not listed comes back as UNKNOWN, as does NETWORK_TYPE_UNKNOWN itself.
 */
package kr.co.talvatix.android.logaggregator.model;

import android.telephony.TelephonyManager;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Map;

public enum NetworkType {
    MOBILE_1xRTT(TelephonyManager.NETWORK_TYPE_1xRTT), // 7
    MOBILE_CDMA(TelephonyManager.NETWORK_TYPE_CDMA), // 4
    MOBILE_EDGE(TelephonyManager.NETWORK_TYPE_EDGE), // 2
    MOBILE_EHRPD(TelephonyManager.NETWORK_TYPE_EHRPD), // 14
    MOBILE_EVDO_0(TelephonyManager.NETWORK_TYPE_EVDO_0), // 5
    MOBILE_EVDO_A(TelephonyManager.NETWORK_TYPE_EVDO_A), // 6
    MOBILE_EVDO_B(TelephonyManager.NETWORK_TYPE_EVDO_B), // 12
    MOBILE_GPRS(TelephonyManager.NETWORK_TYPE_GPRS), // 1
    MOBILE_HSDPA(TelephonyManager.NETWORK_TYPE_HSDPA), // 8
    MOBILE_HSPA(TelephonyManager.NETWORK_TYPE_HSPA), // 10
    MOBILE_HSPAP(TelephonyManager.NETWORK_TYPE_HSPAP), // 15
    MOBILE_HSUPA(TelephonyManager.NETWORK_TYPE_HSUPA), // 9
    MOBILE_IDEN(TelephonyManager.NETWORK_TYPE_IDEN), // 11
    MOBILE_LTE(TelephonyManager.NETWORK_TYPE_LTE), // 13
    MOBILE_UMTS(TelephonyManager.NETWORK_TYPE_UMTS), // 3
    UNKNOWN(TelephonyManager.NETWORK_TYPE_UNKNOWN); // 0

    private final int androidConstant;
    /**
     * Read-only once class initialization ends; keys are the android constants, values the
     * matching enum constants.
     */
    private static final Map<Integer, NetworkType> typeByConstant;

    NetworkType(int androidConstant) {
        this.androidConstant = androidConstant;
    }

    public int getAndroidConstant() {
        return androidConstant;
    }

    public static NetworkType fromAndroidConstant(int androidConstant) {
        // A miss gives null from the map, which is turned into UNKNOWN so callers never get null
        // back.
        NetworkType netType = typeByConstant.get(androidConstant);
        return netType == null ? UNKNOWN : netType;
    }

    static {
        // Enum constants exist before this block runs, so values() already holds all sixteen.
        Map<Integer, NetworkType> byConstant = Maps.newHashMap();
        for (NetworkType type : values()) {
            byConstant.put(type.getAndroidConstant(), type);
        }
        typeByConstant = Collections.unmodifiableMap(byConstant);
    }
}
