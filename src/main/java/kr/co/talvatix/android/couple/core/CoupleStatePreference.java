package kr.co.talvatix.android.couple.core;

/**
 * Base addresses of the remote services, built from one setting; some end with a slash and some do not, so callers
 * appending paths must match each form.
 */
public final class CoupleStatePreference {

    /**
     * The one setting every address below is built from: the system property "couple.server.url"
     * (ends with a slash; e.g. the local server), else the placeholder. The main API is at the
     * root, the other services under their own path.
     */
    public static final String BASE_SERVER_URL = System.getProperty("couple.server.url", "https://app.example/");

    public static final String BASE_API_URL = BASE_SERVER_URL;
    public static final String BASE_API_ASSIST_URL = BASE_SERVER_URL + "assist/";
    public static final String BASE_BANK_URL = BASE_SERVER_URL + "bank/";
    public static final String BASE_BANK_PROXY_URL = BASE_SERVER_URL;
    public static final String BASE_COMMUNITY = BASE_SERVER_URL + "community";
    public static final String BASE_UPLOAD_URL = BASE_SERVER_URL + "uploader/";
    public static final String BASE_SHARE_URL = BASE_SERVER_URL + "share/";
    /**
     * A full resource address rather than a base, so nothing should be appended to it.
     */
    public static final String BASE_SHARE_RENDER_URL = BASE_SERVER_URL + "cdn/render.png";
    public static final String BASE_LOG_AGGREGATOR_URL = BASE_SERVER_URL + "log-aggregator";
    public static final String BASE_THIRDPARTY_URL = BASE_SERVER_URL + "oauth";
    public static final String BASE_CHECK_URL = BASE_SERVER_URL + "check/";
    public static final String BASE_NOTICE_URL = BASE_SERVER_URL + "notice/";
    public static final String BASE_STICKER_STORE_URL = BASE_SERVER_URL + "sticker-store";
    public static final String BASE_GIFT_SHOP_SERVER_URL = BASE_SERVER_URL + "gift-shop";
    public static final String BASE_INTEGRATED_GIFT_SHOP_SERVER_URL = BASE_SERVER_URL + "gift-shop-v2";
    public static final String BASE_EVENT_URL = BASE_SERVER_URL + "event";
    public static final String BASE_REDEEM_URL = BASE_SERVER_URL + "redeem";
    public static final String BASE_HOME_SERVER_URL = BASE_SERVER_URL + "home/";
    public static final String BASE_HOME_CARD_URL = BASE_SERVER_URL + "home-card/";
    public static final String BASE_LUGIA_URL = BASE_SERVER_URL + "lugia/";
    public static final String BASE_LINK_PREVIEW_URL = BASE_SERVER_URL + "link-preview/";
    public static final String BASE_WEBVIEW_URL = BASE_SERVER_URL;

    /**
     * Constants only; never instantiated.
     */
    private CoupleStatePreference() {
    }
}
