/*
 * Static helpers for the request client: string joining, distance conversion, device
 * identification and permission checks. fetchAdvertisingId reads the advertising id on a new
 * thread and reports it, or an empty string, to its callback. getDeviceHash builds a fallback id
 * from the telephony device id, or else from the Wi-Fi MAC plus ANDROID_ID, and hashes it. The two
 * hardware-id readers check their permission first and return an empty string without it.
 */
package com.teltatro.qbonsdk.solomo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.List;

import org.apache.http.conn.util.InetAddressUtils;

public class SolomoUtil {

    /**
     * Null gives false; otherwise the whole sequence must match Android's built-in email pattern.
     */
    public static final boolean isValidEmail(CharSequence target) {
        if (target == null) {
            return false;
        } else {
            return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    /**
     * Returns null for a null or empty list, skips null items and removes the trailing comma. For
     * ["3", null, "7"] it builds "3,7," and returns "3,7". A list of only nulls gives an empty
     * string.
     */
    public static String joinWithComma(List<String> list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String item : list) {
            if (item != null) {
                sb.append(item).append(",");
            }
        }
        return sb.length() == 0 ? sb.toString() : sb.deleteCharAt(sb.length() - 1).toString();
    }

    /**
     * Rounds to the nearest whole number and widens it to double, so 12.5f becomes 13.0.
     */
    public static double roundDistance(float meters) {
        return Math.round(meters);
    }

    /**
     * With this factor 10 km gives 6.2 miles.
     */
    public static double kmToMiles(double km) {
        return km * 0.62;
    }

    public static String addAtPrefix(String str) {
        return "@@@" + str;
    }

    /**
     * With this factor 10 miles gives 16.1 km. The two factors are not exact inverses: 10 km
     * becomes 6.2 miles, which converts back to 9.982 km.
     */
    public static double milesToKm(double miles) {
        return miles * 1.61;
    }

    private static String readDeviceId(Context context) {
        String deviceId = "";
        TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));

        // If no permission, must return ""
        if (hasPermission(context, "android.permission.READ_PHONE_STATE")) {
            // getDeviceId can return null, and getDeviceHash treats null the same as empty.
            deviceId = telephonyManager.getDeviceId();
        }

        return deviceId;
    }

    public static String getWifiMacAddress(Context context){
        WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

        String macAddress = "";
        // If no permission, must return ""
        if (hasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
            WifiInfo info = manager.getConnectionInfo();
            macAddress = info.getMacAddress();
        }
        return macAddress;
    }

    /**
     * Hashes the telephony id with MD5, or, if that is empty, the Wi-Fi MAC followed by
     * ANDROID_ID. It returns the digest as 32 uppercase hex characters.
     */
    public static String getDeviceHash(Context context){
        String deviceId = readDeviceId(context);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = getWifiMacAddress(context) + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            e.printStackTrace();
        }

        md.update(deviceId.getBytes(), 0, deviceId.length());

        //convert the byte to hex format
        byte[] digest = md.digest();
        String AndroidDeviceID = new String();
        for (int i = 0; i < digest.length; i++) {
            // Masking turns the signed byte into 0..255. Values up to 0x0F get a leading zero so
            // that each byte gives exactly two hex digits; 0x0A becomes "0a" and later "0A".
            int v = digest[i] & 0xFF;
            if(v <= 0x0F){
                AndroidDeviceID += "0";
            }
            AndroidDeviceID += Integer.toHexString(v);
        }
        return AndroidDeviceID.toUpperCase();
    }

    /**
     * Get IP address from first non-localhost interface
     * @return  address or empty string
     */
    public static String getLocalIpAddress() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            if (interfaces.size() > 0) {
                for (NetworkInterface intf : interfaces) {
                    List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                    if (addrs.size() > 0) {
                        for (InetAddress addr : addrs) {
                            // Returns the first non-loopback IPv4 address in interface and address
                            // enumeration order; IPv6 addresses are passed over.
                            if (!addr.isLoopbackAddress()) {
                                String sAddr = addr.getHostAddress();
                                boolean isIPv4 = InetAddressUtils.isIPv4Address(sAddr);
                                if (isIPv4)
                                    return sAddr;
                            }
                        }
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return "";
    }

    public static boolean hasSystemFeature2(Context context, String feature) {
        return context.getPackageManager().hasSystemFeature(feature);
    }

    public static boolean hasPermission(Context context, String permission) {
        // Any result other than PERMISSION_GRANTED counts as the permission not being held.
        return context.checkCallingOrSelfPermission(permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    public interface IAdvertisingIdCallback {
        void onAdvertisingIdLoaded(String id);
    }

    /**
     * Runs the lookup on a new thread, since getAdvertisingIdInfo may not be called on the main
     * thread. The callback runs on that worker thread. It receives the id when ad tracking is not
     * limited, and an empty string when tracking is limited or on any exception.
     */
    public static void fetchAdvertisingId(final Context context, final IAdvertisingIdCallback callback) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                // Must not on main thread!!!!!
                String id = "";
                try {
                    AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    boolean isTrackingLimited = advertisingIdInfo.isLimitAdTrackingEnabled();
                    if (!isTrackingLimited) {
                        id = advertisingIdInfo.getId();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callback.onAdvertisingIdLoaded(id);
            }
        };
        thread.start();
    }
}
