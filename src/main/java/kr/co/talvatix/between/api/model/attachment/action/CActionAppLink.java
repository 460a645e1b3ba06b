/*
 * Holds the targets of an app-link action: an iOS link, an Android link and a fallback URL string.
 * Each is bound under its own key and has a plain getter and setter. The class does not choose
 * among them, so code that uses it picks the platform link or falls back to fallbackUrl, and any
 * of the three may be null.
 */
package kr.co.talvatix.between.api.model.attachment.action;

import kr.co.talvatix.serial.annotation.Bind;
import kr.co.talvatix.android.couple.between.api.model.attachment.action.CActionAppLinkIOS;
import kr.co.talvatix.android.couple.between.api.model.attachment.action.CActionAppLinkAndroid;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CActionAppLink {

    @Bind("ios_app_link")
    private CActionAppLinkIOS     iosAppLink;
    @Bind("android_app_link")
    private CActionAppLinkAndroid androidAppLink;
    /**
     * A plain URL string, kept apart from the two platform-specific link objects.
     */
    @Bind("fallback_url")
    private String                fallbackUrl;

    public CActionAppLinkIOS getIosAppLink() {
        return this.iosAppLink;
    }

    public void setIosAppLink(final CActionAppLinkIOS iosAppLink) {
        this.iosAppLink = iosAppLink;
    }

    public CActionAppLinkAndroid getAndroidAppLink() {
        return this.androidAppLink;
    }

    public void setAndroidAppLink(final CActionAppLinkAndroid androidAppLink) {
        this.androidAppLink = androidAppLink;
    }

    public String getFallbackUrl() {
        return this.fallbackUrl;
    }

    public void setFallbackUrl(final String fallbackUrl) {
        this.fallbackUrl = fallbackUrl;
    }
}
