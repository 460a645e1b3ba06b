/*
 * Holds the four strings of an Android app link action: app name, package name, market link and
 * deep link, each under its snake_case JSON key. The accessors only pass values through and none
 * is checked, so any of them may be null or empty.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment.action;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * API model read from the server's JSON; RActionAppLinkAndroid is its stored copy.
 */
@JsonObject
public class CActionAppLinkAndroid {

    @JsonField(name = "app_name")
    String appName;

    @JsonField(name = "package_name")
    String packageName;

    /**
     * Kept as given; nothing here parses it as a URI.
     */
    @JsonField(name = "market_link")
    String marketLink;

    @JsonField(name = "deep_link")
    String deepLink;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getMarketLink() {
        return marketLink;
    }

    public void setMarketLink(String marketLink) {
        this.marketLink = marketLink;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }
}
