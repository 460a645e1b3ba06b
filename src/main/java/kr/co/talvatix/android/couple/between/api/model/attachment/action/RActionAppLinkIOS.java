/*
 * Holds the iOS part of an app link, an app id and a deep link, as a Realm-storable object. It
 * converts to and from CActionAppLinkIOS by copying both strings unchanged, nulls included.
 * RActionAppLink creates it in its constructor and calls toCObject when building a CActionAppLink.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment.action;

import com.google.common.base.Objects;

import io.realm.RActionAppLinkIOSRealmProxyInterface;
import io.realm.RealmObject;

public class RActionAppLinkIOS extends RealmObject implements RActionAppLinkIOSRealmProxyInterface {

    private String  appId;
    private String  deepLink;
    
    public RActionAppLinkIOS() {
        // Required
    }

    /**
     * The argument must not be null; both strings are copied as is.
     */
    public RActionAppLinkIOS(CActionAppLinkIOS appLinkIOS) {
        setAppId(appLinkIOS.getAppId());
        setDeepLink(appLinkIOS.getDeepLink());
    }

    public void setAppId(String appId) {
        realmSet$appId(appId);
    }

    public String getAppId() {
        return realmGet$appId();
    }

    public void setDeepLink(String deepLink) {
        realmSet$deepLink(deepLink);
    }

    public String getDeepLink() {
        return realmGet$deepLink();
    }

    /**
     * Null maps to null; otherwise a new CActionAppLinkIOS gets both strings.
     */
    public static CActionAppLinkIOS toCObject(RActionAppLinkIOS rEntity) {
        final CActionAppLinkIOS cEntity;
        if (rEntity == null) {
            cEntity = null;
        } else {
            cEntity = new CActionAppLinkIOS();
            cEntity.setAppId(rEntity.getAppId());
            cEntity.setDeepLink(rEntity.getDeepLink());
        }
        return cEntity;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any exception while comparing yields false. Two instances are equal only when class, app
        // id and deep link all match, with null matching null.
        try {
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            RActionAppLinkIOS other = (RActionAppLinkIOS)obj;
            if (!Objects.equal(getAppId(), other.getAppId())) {
                return false;
            }
            if (!Objects.equal(getDeepLink(), other.getDeepLink())) {
                return false;
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public String realmGet$appId() {
        return appId;
    }

    @Override
    public void realmSet$appId(String value) {
        this.appId = value;
    }

    @Override
    public String realmGet$deepLink() {
        return deepLink;
    }

    @Override
    public void realmSet$deepLink(String value) {
        this.deepLink = value;
    }
}
