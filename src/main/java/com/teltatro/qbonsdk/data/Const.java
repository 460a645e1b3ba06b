/*
 * Holds process-wide configuration as static members of one class: mutable defaults for counts,
 * timeouts, identity and display strings, fixed hex color constants, two small code arrays and a
 * host lookup. Other code reads and reassigns the non-final fields directly, so each caller sees
 * the latest write, with no accessor or synchronization in between. The one method depends only on
 * the login URL that SolomoSelf reports.
 */
package com.teltatro.qbonsdk.data;

import com.teltatro.qbonsdk.util.SolomoSelf;

public class Const {
    /**
     * Despite its name, this default is a JSON array literal of city objects, each with an id and
     * a nested data list of area entries carrying code and coordinate strings; it is stored
     * unparsed.
     */
    public static String sessionToken   = "[{\"city\":\"Taipei\",\"id\":\"1\",\"data\":[{\"area\":\"Zhongzheng\",\"code\":\"100\",\"lat\":\"25.0324\",\"long\":\"121.5199\"}]}]";
    public static final byte[] keyBytes = new byte[0];
    public static String cipherAlgorithm    = "qbon_aes";
    public static String deviceId           = "";
    public static int    loginState         = 0;
    public static int    maxRetryCount      = 5;
    public static int    maxRedirectCount   = 6;
    /**
     * Both timeouts are plain ints with no unit or range check here, and any class may overwrite
     * them before they are read.
     */
    public static int    connectTimeoutSeconds = 20;
    public static int    readTimeoutSeconds    = 30;
    public static int    maxImageWidth      = 400;
    public static String appKey             = "";
    public static String appSecret          = "";
    public static String baseUrl            = "";
    public static String language           = "";
    public static String countryCode        = "";
    public static String merchantId         = "";
    public static String storeId            = "";
    public static String channelCode        = "";
    public static String partnerName        = "";
    public static String versionName        = "";
    public static String buildNumber        = "";
    public static String osName             = "";
    public static String deviceModel        = "";
    public static String screenSize         = "";
    public static String carrierName        = "";
    /**
     * These two colors are non-final, so unlike the constants below they can be replaced at
     * runtime; both are six-digit #RRGGBB strings.
     */
    public static String colorBackground    = "#CABA97";
    public static String pushToken          = "";
    public static String advertisingId      = "";
    public static String referrerUrl        = "";
    public static String callbackUrl        = "";
    public static String errorMessage       = "";
    public static String lastResponse       = "";
    public static String cachePath          = "";
    public static String logTag             = "";
    public static String regionCode         = "";
    public static String sandboxHost        = "";
    public static String mailAddress        = "";
    public static String supportPhone       = "";
    public static String colorHighlight     = "#CEBA97";
    public static final String COUPON_BACKGROUND_COLOR = "#FFF4F3";
    public static final String STORE_INFO_BACKGROUND_COLOR = "#F3F3F3";
    public static final String LIGHT_GRAY = "#EEEEEE";
    public static final String DETAIL_TEXT_COLOR = "#666666";
    public static final String SEARCH_TEXT_COLOR = "#999999";
    public static final String FILTER_BAR_COLOR = "#F3F3F3";
    public static final String FILTER_BUTTON_TEXT_COLOR = "#333333";
    public static final String RECOMMEND_BACKGROUND_COLOR = "#FFFFFF";
    public static final String RECOMMEND_DIVIDER_COLOR = "#E5E5E5";
    public static final String CATEGORY_DIVIDER_COLOR = "#E5E5E5";
    public static final String ITEM_TITLE_COLOR = "#333333";
    /**
     * Eight-digit values such as this one and DISTANCE_BAR_COLOR use the #AARRGGBB layout, where
     * the first two hex digits are alpha.
     */
    public static final String PHOTO_OVERLAY_COLOR = "#33000000";
    public static final String DISTANCE_BAR_COLOR = "#99000000";
    public static final String WALLET_TEXT_COLOR = "#E8534F";
    public static final String FAVORITE_TEXT_COLOR = "#666666";
    public static String shopName           = "";
    public static String sectionTitle       = "";
    public static String profileImageUrl    = "";
    public static String termsUrl           = "";
    public static String contactUrl         = "";
    public static String faqUrl             = "";

    /**
     * The final modifier fixes only the array reference, so any caller can still reassign its
     * string elements.
     */
    public static final String[] languageCodes = { "1", "2" };

    public static final String[] featureFlags = { "3", "2", "1" };

    // Picks the API host matching the configured server
    public static String getApiHost() {
        // Each check calls SolomoSelf.getWebLoginUrl() again and tests substring containment, so
        // the first matching branch wins and any other URL reaches the final return.
        if (SolomoSelf.getWebLoginUrl().contains("api.example")) {
            return "";
        }
        if (SolomoSelf.getWebLoginUrl().contains("apiprepare.example")) {
            return "";
        }
        return "";
    }
}
