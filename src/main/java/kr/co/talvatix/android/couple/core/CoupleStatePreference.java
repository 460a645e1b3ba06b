package kr.co.talvatix.android.couple.core;

/**
 * Fixed base addresses of the remote services; some end with a slash and some do not, so callers
 * appending paths must match each form.
 */
public final class CoupleStatePreference {

    public static final String BASE_API_URL = "https://api.app.example/";
    public static final String BASE_BANK_URL = "https://bank.app.example/";
    public static final String BASE_BANK_PROXY_URL = "https://bank-proxy.app.example/";
    public static final String BASE_COMMUNITY = "https://community.app.example";
    public static final String BASE_UPLOAD_URL = "https://uploader.app.example/";
    public static final String BASE_SHARE_URL = "https://share.app.example/";
    /**
     * A full resource address rather than a base, so nothing should be appended to it.
     */
    public static final String BASE_SHARE_RENDER_URL = "https://cdn.app.example/render.png";
    public static final String BASE_LOG_AGGREGATOR_URL = "https://log-aggregator.app.example";
    public static final String BASE_THIRDPARTY_URL = "https://oauth.app.example";
    public static final String BASE_CHECK_URL = "https://check.app.example/";
    public static final String BASE_NOTICE_URL = "https://notice.app.example/";
    public static final String BASE_STICKER_STORE_URL = "https://sticker-store.app.example";
    public static final String BASE_GIFT_SHOP_SERVER_URL = "https://gift-shop.app.example";
    public static final String BASE_INTEGRATED_GIFT_SHOP_SERVER_URL = "https://gift-shop-v2.app.example";
    public static final String BASE_EVENT_URL = "https://event.app.example";
    public static final String BASE_REDEEM_URL = "https://redeem.app.example";
    public static final String BASE_HOME_SERVER_URL = "https://home.app.example/";
    public static final String BASE_HOME_CARD_URL = "https://home-card.app.example/";

    /**
     * Constants only; never instantiated.
     */
    private CoupleStatePreference() {
    }
}
