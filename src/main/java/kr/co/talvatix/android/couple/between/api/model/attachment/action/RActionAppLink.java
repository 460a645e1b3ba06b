/*
 * Holds an action's app link as a Realm-storable object: an Android part, an iOS part and a
 * fallback URL. It converts to and from CActionAppLink. The constructor and toCObject walk the
 * three values in the same order, handing the two platform parts to RActionAppLinkAndroid and
 * RActionAppLinkIOS for their own conversion and copying the fallback URL string directly. Getters
 * and setters pass through the realmGet$/realmSet$ accessors, and equals compares all three
 * values.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment.action;

import com.google.common.base.Objects;

import io.realm.RActionAppLinkRealmProxyInterface;
import io.realm.RealmObject;
import kr.co.talvatix.between.api.model.attachment.action.CActionAppLink;

public class RActionAppLink extends RealmObject implements RActionAppLinkRealmProxyInterface {

    private RActionAppLinkAndroid              androidAppLink;

    private String             fallbackUrl;

    private RActionAppLinkIOS  iosAppLink;

    public RActionAppLink() {
        // Required
    }

    /**
     * The argument must not be null. A missing platform part leaves that field null rather than
     * creating an empty nested object. For example, a link with only an iOS part and a fallback
     * URL gives a null androidAppLink.
     */
    public RActionAppLink(CActionAppLink appLink) {
        if (appLink.getAndroidAppLink() != null) {
            setAndroidAppLink(new RActionAppLinkAndroid(appLink.getAndroidAppLink()));
        }
        // Copied without a null check, so a null fallback URL is stored as null.
        setFallbackUrl(appLink.getFallbackUrl());
        if (appLink.getIosAppLink() != null) {
            setIosAppLink(new RActionAppLinkIOS(appLink.getIosAppLink()));
        }
    }

    public void setAndroidAppLink(RActionAppLinkAndroid actionAppLinkAndroid) {
        realmSet$androidAppLink(actionAppLinkAndroid);
    }

    public RActionAppLinkAndroid getAndroidAppLink() {
        return realmGet$androidAppLink();
    }

    public void setFallbackUrl(String fallbackUrl) {
        realmSet$fallbackUrl(fallbackUrl);
    }

    public String getFallbackUrl() {
        return realmGet$fallbackUrl();
    }

    public void setIosAppLink(RActionAppLinkIOS actionAppLinkIOS) {
        realmSet$iosAppLink(actionAppLinkIOS);
    }

    public RActionAppLinkIOS getIosAppLink() {
        return realmGet$iosAppLink();
    }

    /**
     * Null in, null out. Each platform part is converted only when present, so a null part here is
     * simply not set on the new CActionAppLink.
     */
    public static CActionAppLink toCObject(RActionAppLink rEntity) {
        final CActionAppLink cEntity;
        if (rEntity == null) {
            cEntity = null;
        } else {
            cEntity = new CActionAppLink();
            if (rEntity.getAndroidAppLink() != null) {
                cEntity.setAndroidAppLink(RActionAppLinkAndroid.toCObject(rEntity.getAndroidAppLink()));
            }
            cEntity.setFallbackUrl(rEntity.getFallbackUrl());
            if (rEntity.getIosAppLink() != null) {
                cEntity.setIosAppLink(RActionAppLinkIOS.toCObject(rEntity.getIosAppLink()));
            }
        }
        return cEntity;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any exception during the comparison makes the result false.
        try {
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            RActionAppLink other = (RActionAppLink)obj;
            // Nested parts compare through their own equals, field by field, and two null parts
            // count as equal.
            if (!Objects.equal(getAndroidAppLink(), other.getAndroidAppLink())) {
                return false;
            }
            if (!Objects.equal(getFallbackUrl(), other.getFallbackUrl())) {
                return false;
            }
            if (!Objects.equal(getIosAppLink(), other.getIosAppLink())) {
                return false;
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Accessors backing the interface; the public getters and setters above go through these.
     */
    @Override
    public RActionAppLinkAndroid realmGet$androidAppLink() {
        return androidAppLink;
    }

    @Override
    public void realmSet$androidAppLink(RActionAppLinkAndroid value) {
        this.androidAppLink = value;
    }

    @Override
    public String realmGet$fallbackUrl() {
        return fallbackUrl;
    }

    @Override
    public void realmSet$fallbackUrl(String value) {
        this.fallbackUrl = value;
    }

    @Override
    public RActionAppLinkIOS realmGet$iosAppLink() {
        return iosAppLink;
    }

    @Override
    public void realmSet$iosAppLink(RActionAppLinkIOS value) {
        this.iosAppLink = value;
    }
}
