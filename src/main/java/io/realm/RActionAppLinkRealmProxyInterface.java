/*
 * Realm accessors that tie an app link together: links to one Android and one iOS app link object,
 * plus a String fallback URL. Either link field may be null.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.attachment.action.RActionAppLinkAndroid;
import kr.co.talvatix.android.couple.between.api.model.attachment.action.RActionAppLinkIOS;

public interface RActionAppLinkRealmProxyInterface {
    public RActionAppLinkAndroid realmGet$androidAppLink();
    public void realmSet$androidAppLink(RActionAppLinkAndroid value);
    public String realmGet$fallbackUrl();
    public void realmSet$fallbackUrl(String value);
    public RActionAppLinkIOS realmGet$iosAppLink();
    public void realmSet$iosAppLink(RActionAppLinkIOS value);
}
