/*
 * Compile-time constants shared across the ad SDK: server endpoints, preference keys, ad type
 * codes, and the codes that record which ad source should load first and second.
 */
package com.dorlelor.adsdk.util;

public class AdConstants {
    public static final String VERSION_CODE = "3.1.1";
    public static final String URL_PRELOAD = "http://api.adserver.example/v1/apps?page=1&size=40";
    public static final String URL_CLICK_TRACK = "http://api.adserver.example/v3/event/click";
    public static final String URL_IMPRESSION_TRACK = "http://api.adserver.example/v3/event/impression";
    public static final String URL_CONFIG = "http://api.adserver.example/platform/config";
    public static final String URL_COLLECTION_APPS = "http://api.adserver.example/v3/event/collection_apps";

    //order
    public final static String LOAD_ORDER_FIRST = "loadorder_first";
    /**
     * Preference keys written by AdOrderHelper.setDataOrder. FIRST holds the code of the
     * highest-sorted recognised platform. SECOND is written only when at least two platforms were
     * recognised.
     */
    public final static String LOAD_ORDER_SECOND = "loadorder_second";

    // ad type
    public final static int AD_BANNER = 100;
    public final static int AD_NATIVE = 200;

    //polymer
    public static final int POLYMER_NUMBER = 2;
    public static final int POLYMER_FACEBOOK = 1;


    // package name
    public static final String PKG_NAME_FACEBOOK = "com.facebook.katana";
    public static final String PKG_NAME_GOOGLE_PLAY = "com.android.vending";

    //key
    public static final String KEY_last_init_time = "key_init_lasttime";

    public static final String KEY_PS_PUBLISHER_ID = "key_ps_publisher_id";
    public static final String KEY_PS_SLOT_ID = "key_ps_slot_id";
    /**
     * Preference keys under which setDataOrder stores the banner and native ids from the facebook
     * weight entry. They are overwritten each time such an entry is seen.
     */
    public static final String KEY_FB_BANNER_ADS_ID = "key_fb_banner_adsid";
    public static final String KEY_FB_NATIVE_ADS_ID = "key_fb_native_adsid";

    //submedia_id_facebook
    public static final String FB_BANNER_ID = "";
    public static final String FB_NATIVE_ID =  "";
    /**
     * Values stored under LOAD_ORDER_FIRST and LOAD_ORDER_SECOND: setDataOrder maps platform
     * "facebook" to 1 and "pingstart" to 2.
     */
    public static final int ORDER_FB = 1;
    public static final int ORDER_PS = 2;
    public static final String LAST_SHOW_AD = "last_show_ad";
}
