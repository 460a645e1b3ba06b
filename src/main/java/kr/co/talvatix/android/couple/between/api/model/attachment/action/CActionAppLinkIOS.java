/*
 * Holds the iOS side of an app link action: an app id and a deep link, both plain strings. Unlike
 * the Android form, it carries no name, package or market link.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment.action;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * API model read from the server's JSON; RActionAppLinkIOS is its stored copy.
 */
@JsonObject
public class CActionAppLinkIOS {

    @JsonField(name = "app_id")
    String appId;

    @JsonField(name = "deep_link")
    String deepLink;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }
}
