package kr.co.talvatix.android.couple.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

/**
 * The phone's operator, network and number, and country calling codes.
 */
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
        return operator == null || operator.length() < 3 ? null : operator.substring(0, 3);
    }

    public static String getMnc(Context context) {
        String operator = manager(context).getNetworkOperator();
        return operator == null || operator.length() < 4 ? null : operator.substring(3);
    }

    public static boolean isRoaming(Context context) {
        return manager(context).isNetworkRoaming();
    }

    /**
     * One of TelephonyManager's NETWORK_TYPE_ constants; unknown without the permission to read it.
     */
    @SuppressLint("MissingPermission")
    public static int getNetworkType(Context context) {
        try {
            return manager(context).getNetworkType();
        } catch (SecurityException e) {
            return TelephonyManager.NETWORK_TYPE_UNKNOWN;
        }
    }

    /**
     * The line's number, or null when it is unknown or may not be read.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getLineNumber(Context context) {
        try {
            return manager(context).getLine1Number();
        } catch (SecurityException e) {
            return null;
        }
    }

    public static String getPhoneNumber(Context context) {
        return getLineNumber(context);
    }

    /**
     * The calling code of an ISO country code, e.g. "82" for "KR"; null for an unknown country.
     */
    public static String getCountryCallingCode(String isoCountryCode) {
        int code = PhoneNumberUtil.getInstance().getCountryCodeForRegion(isoCountryCode == null ? null : isoCountryCode.toUpperCase());
        return code == 0 ? null : String.valueOf(code);
    }
}
