/*
 * Builds a GET URL for an app-list request by appending device, network, locale and SDK parameters
 * to a fixed endpoint that already carries page and size. The constructor captures the telephony
 * and connectivity services; buildUrlString then adds the parameters in a fixed order through
 * appendParam, which drops any empty key or value. urlBuilder is a field that buildUrlString never
 * resets, so calling it twice on one instance repeats every parameter.
 */
package com.dorlelor.adsdk.network;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dorlelor.adsdk.util.AdvertisingIdUtils;
import com.dorlelor.adsdk.util.DeviceUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class OptUrlBuilder {
    /**
     * Sent as the version_code parameter.
     */
    public static final int SDK_VERSION_CODE = 141;
    private Context context;
    private TelephonyManager telephonyManager;
    private ConnectivityManager connectivityManager;
    private StringBuilder urlBuilder;
    private int siteId;
    private int appId;
    private int adType;

    public OptUrlBuilder(Context context, int appId, int siteId, int adType) {
        this.context = context;
        telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        urlBuilder = new StringBuilder();
        this.siteId = siteId;
        this.appId = appId;
        this.adType = adType;
    }

    /**
     * Uses UTF-8 form encoding, so spaces become plus signs; if the encoding is unsupported it
     * returns an empty string, which appendParam then drops.
     */
    private static String urlEncode(String value) {
        String encoded = "";
        try {
            encoded = URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException ueException) {
        }
        return encoded;
    }

    // Appends key value pair to the url string
    private void appendParam(String key, String value) {
        // A null or empty value omits the pair entirely, so a missing advertising id means no
        // ads_id. Each pair starts with an ampersand because the base URL already has a query
        // string.
        if (key != null && key.length() != 0 && value != null && value.length() != 0) {
            urlBuilder.append("&");
            urlBuilder.append(key);
            urlBuilder.append("=");
            // Values are appended as given; callers encode them with urlEncode where needed.
            urlBuilder.append(value);
        }
    }

    /**
     * Any exception stops appending at that point but keeps the parameters added so far, and a URL
     * is still returned.
     */
    public String buildUrlString() {
        try {
            // add site id
            appendParam("sid", String.valueOf(siteId));
            // add app id, aid
            appendParam("aid",
                    String.valueOf(appId));
            // add geo code, campaign
            appendParam("campaign",
                    DeviceUtils.getCountryISOCode(context));
            // add ads sdk version
            appendParam("version_code", String.valueOf(SDK_VERSION_CODE));
            // get advertising id
            String adId = AdvertisingIdUtils.getAdvertisingId();
            // add advertising id
            appendParam("ads_id", adId);
            // append os version api level, Android OS version
            appendParam("api_level", urlEncode(String.valueOf(Build.VERSION.SDK_INT)));
            // append platform os
            appendParam("os", "1");
            // append os version
            appendParam("osv",
                    urlEncode(String.valueOf(Build.VERSION.SDK_INT)));
            // append manufacture
            appendParam("dmf", urlEncode(Build.MANUFACTURER));
            // append model
            appendParam("dml", urlEncode(Build.MODEL));
            // append product
            appendParam("dpd", urlEncode(Build.PRODUCT));
            // append screen orientation
            appendParam(
                    "so",
                    urlEncode(String.valueOf(context.getResources()
                            .getConfiguration().orientation)));
            // append screen density
            appendParam("ds", urlEncode(String.valueOf(context
                    .getResources().getDisplayMetrics().density)));

            //获取网络运营商
            String operator = telephonyManager.getNetworkOperator();
            //CDMA传感器在在SIM网络运营商,该卡准备好MCC/MNC可用，CDMA无SIM卡，这是从SIM读不到国家代码,而是从网络获得.
            if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA
                    && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
                // A CDMA phone with a ready SIM reports the SIM operator instead of the network
                // operator.
                operator = telephonyManager.getSimOperator();
            }


            // The first up to three characters go to mcc and the rest to mnc: "310260" gives mcc
            // 310 and mnc 260, while "31" gives mcc 31 and an empty mnc that appendParam drops.
            if (!TextUtils.isEmpty(operator)) {
                // 定义一个取大小和最小的常数来得到了MCC,MNC
                int mccMncCode = Math.min(3, operator.length());
                // mcc
                appendParam(
                        "mcc",
                        urlEncode(operator == null ? ""
                                : operator.substring(0, mccMncCode)));
                // mnc
                appendParam("mnc", urlEncode(operator == null ? ""
                        : operator.substring(mccMncCode)));
            }

            // add udid
            appendParam("udid",
                    urlEncode(DeviceUtils.getDeviceUUID(context)));
            // add icc
            appendParam("icc",
                    urlEncode(DeviceUtils.getCountryISOCode(context)));
            // add cn
            appendParam("cn",
                    urlEncode(telephonyManager.getNetworkOperatorName()));
            // get network
            int network = 8;
            // network stays 8 when the permission is not granted or there is no active network;
            // otherwise it is the ConnectivityManager type of the active network.
            if (context
                    .checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED) {
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                if (info != null) {
                    network = info.getType();
                }
            }
            // append network
            appendParam("nt", urlEncode(String.valueOf(network)));

            // add the number of ads
            appendParam("adnum", "20");

            // add adType
            appendParam("adType", String.valueOf(adType));

            //当前应用的包名称
            appendParam("app_name",
                    context.getPackageName());
            //固定参数是1
            appendParam("f", "1");

        } catch (Exception e) {
        }
        // prefix the parameters with the request url
        return "https://api.ads.example/v1/apps?page=1&size=40" + urlBuilder.toString();
    }
}
