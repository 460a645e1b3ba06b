package kr.co.talvatix.android.couple.core;

/**
 * The store the app was installed from; its name goes to the servers as "market", its page is the
 * link users send to invite a partner.
 */
public enum ApplicationMarketType {
    GOOGLE_PLAY("https://play.google.com/store/apps/details?id=kr.co.talvatix.android.couple");

    private final String url;

    ApplicationMarketType(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The page sent to the partner to download the app.
     */
    public String getDownloadUrlPartner() {
        return url;
    }
}
