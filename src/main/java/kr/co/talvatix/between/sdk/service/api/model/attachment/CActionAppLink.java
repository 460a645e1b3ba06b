/*
 * Holds the app link targets of a CAction: one object for iOS, one for Android, and a fallback URL
 * string, each bound by its @Bind key. Every field is independent and may be null. The accessors
 * store and return references directly, with no checks or conversion.
 */
package kr.co.talvatix.between.sdk.service.api.model.attachment;

import kr.co.talvatix.android.couple.between.api.model.attachment.action.CActionAppLinkAndroid;
import kr.co.talvatix.android.couple.between.api.model.attachment.action.CActionAppLinkIOS;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CActionAppLink extends CBaseObject {

    @Bind("ios_app_link")
    private CActionAppLinkIOS iosAppLink;

    @Bind("android_app_link")
    private CActionAppLinkAndroid androidAppLink;

    /**
     * Kept as a plain string, with no URL parsing or validation here.
     */
    @Bind("fallback_url")
    private String fallbackUrl;

    public CActionAppLinkIOS getIosAppLink() {
        return iosAppLink;
    }

    public void setIosAppLink(CActionAppLinkIOS iosAppLink) {
        this.iosAppLink = iosAppLink;
    }

    public CActionAppLinkAndroid getAndroidAppLink() {
        return androidAppLink;
    }

    public void setAndroidAppLink(CActionAppLinkAndroid androidAppLink) {
        this.androidAppLink = androidAppLink;
    }

    public String getFallbackUrl() {
        return fallbackUrl;
    }

    public void setFallbackUrl(String fallbackUrl) {
        this.fallbackUrl = fallbackUrl;
    }

}
