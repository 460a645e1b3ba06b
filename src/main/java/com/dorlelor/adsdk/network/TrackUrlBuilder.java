/*
 * Builds tracking and configuration URLs from device identifiers, stored placement ids and a fixed
 * SDK version string, and reports whether an su binary is present. getTrackUrl appends a query to
 * a caller-given endpoint and getBuildUrl assembles one for a fixed config endpoint; neither
 * URL-encodes its values.
 */
package com.dorlelor.adsdk.network;

import android.content.Context;
import android.text.TextUtils;

import com.dorlelor.adsdk.util.AdvertisingIdUtils;
import com.dorlelor.adsdk.util.DeviceUtils;
import com.dorlelor.adsdk.util.LogUtils;
import com.dorlelor.adsdk.util.SettingHelper;

import java.io.File;

public class TrackUrlBuilder {

    /**
     * Pieces are joined in order, with ",1&" inserted after the first: adPlatform 1 makes the
     * query begin "?facebook=1,1&". The root value is the 0 or 1 from isRoot.
     */
    public static String getBuildUrl(Context context, int adPlatform, int adType, int id) {
        StringBuilder sb = new StringBuilder();
        // facebook
        String s1 = "?" + "facebook" + "=" + adPlatform;
        // publisher id
        String s2 = "publisherid" + "=" + adType + "&";
        // slot id
        String s3 = "slotid" + "=" + id + "&";
        // root
        String s4 = "root" + "=" + isRoot() + "&";
        // app id
        String s5 = "app_id" + "=" + "" + "&";
        // os platform
        String s6 = "os_platform" + "=" + "android" + "&";
        // aid
        String s7 = "aid" + "=" + DeviceUtils.getAndroidId(context) + "&";
        // gaid ,advertisingId
        String s8 = "gaid" + "=" + AdvertisingIdUtils.getAdvertisingId() + "&";
        // language
        String s9 = "language" + "=" + DeviceUtils.getLocaleLanguage(context) + "&";
        // version code
        String s10 = "version_code" + "=" + "3.1.1" + "&";
        // osv,android os version
        String s11 = "osv" + "=" + DeviceUtils.getOSVersion() + "&";
        // app name, package name
        String s12 = "app_name" + "=" + context.getPackageName() + "&";
        // app version code, app version
        String s13 = "app_version_code" + "=" + DeviceUtils.getVersionCode(context);

        sb.append(s1).append(",1&").append(s2).append(s3).append(s4).append(s5).append(s6)
                .append(s7).append(s8).append(s9).append(s10).append(s11).append(s12)
                .append(s13);

        return "https://api.ads.example/platform/config" + sb.toString();
    }

    /**
     * An empty url yields an empty string after logging. Example: platform 1, adType 200,
     * publisher 5, slot 7 gives url?platform=facebook&publisherid=5&slotid=7&adsid= followed by
     * the stored native id, then aid, gaid and versioncode. Platforms other than 1 and 2 get no
     * platform pair, and adsid is added only for platform 1 with type 100 or 200.
     */
    public static String getTrackUrl(String url, Context context, int adPlatform, int adType,
                                     int publisherId, int slotdId) {
        StringBuilder sb = new StringBuilder();
        //platform:
        if (!TextUtils.isEmpty(url)) {
            sb.append(url);
            sb.append("?");
            if (adPlatform == 1) {
                sb.append("platform=facebook&");
            } else if (adPlatform == 2) {
                sb.append("platform=pingstart&");
            }
            sb.append("publisherid=" + publisherId);
            sb.append("&");
            sb.append("slotid=" + slotdId);
            sb.append("&");
            //adsid
            if (adPlatform == 1 && adType == 100) {
                sb.append("adsid=" + SettingHelper.getPreferenceString(context, "key_fb_banner_adsid", ""));
            } else if (adPlatform == 1 && adType == 200) {
                sb.append("adsid=" + SettingHelper.getPreferenceString(context, "key_fb_native_adsid", ""));
            }
            //androidId
            sb.append("&aid=" + DeviceUtils.getAndroidId(context));
            //advertisingId
            sb.append("&gaid=" + AdvertisingIdUtils.getAdvertisingId());
            //versioncode
            sb.append("&versioncode=" + "3.1.1");
        }
        LogUtils.i("AdManager", "   " +sb.toString());
        return sb.toString();
    }

    /**
     * Returns 1 if su exists at either path and 0 otherwise; an exception while checking leaves 0.
     */
    public static int isRoot() {
        int rootStatu = 0;
        try {
            if ((!new File("/system/bin/su").exists())
                    && (!new File("/system/xbin/su").exists())) {
                rootStatu = 0;
            } else {
                rootStatu = 1;
            }
        } catch (Exception e) {

        }
        return rootStatu;
    }

}
