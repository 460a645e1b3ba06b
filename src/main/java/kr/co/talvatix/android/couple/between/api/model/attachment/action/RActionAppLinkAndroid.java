/*
 * Holds the Android part of an app link as a Realm-storable object: app name, package name, market
 * link and deep link, all strings. It converts to and from CActionAppLinkAndroid. Both directions
 * copy the four strings straight across with no checks, so nulls and empty strings survive a round
 * trip unchanged. RActionAppLink builds it in its constructor and calls toCObject when converting
 * back.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment.action;

import com.google.common.base.Objects;

import io.realm.RActionAppLinkAndroidRealmProxyInterface;
import io.realm.RealmObject;

public class RActionAppLinkAndroid extends RealmObject implements RActionAppLinkAndroidRealmProxyInterface {

    private String  appName;
    private String  packageName;
    private String  marketLink;
    private String  deepLink;

    public RActionAppLinkAndroid() {
        // Required
    }

    /**
     * The argument must not be null. Its four strings are copied as they are, nulls included.
     */
    public RActionAppLinkAndroid(CActionAppLinkAndroid appLinkAndroid) {
        setAppName(appLinkAndroid.getAppName());
        setPackageName(appLinkAndroid.getPackageName());
        setMarketLink(appLinkAndroid.getMarketLink());
        setDeepLink(appLinkAndroid.getDeepLink());
    }

    public void setAppName(String appName) {
        realmSet$appName(appName);
    }

    public String getAppName() {
        return realmGet$appName();
    }

    public void setPackageName(String packageName) {
        realmSet$packageName(packageName);
    }

    public String getPackageName() {
        return realmGet$packageName();
    }

    public void setMarketLink(String marketLink) {
        realmSet$marketLink(marketLink);
    }

    public String getMarketLink() {
        return realmGet$marketLink();
    }

    public void setDeepLink(String deepLink) {
        realmSet$deepLink(deepLink);
    }

    public String getDeepLink() {
        return realmGet$deepLink();
    }

    /**
     * A null entity maps to null. Otherwise a new CActionAppLinkAndroid receives the four strings
     * in the same order the constructor reads them.
     */
    public static CActionAppLinkAndroid toCObject(RActionAppLinkAndroid rEntity) {
        final CActionAppLinkAndroid cEntity;
        if (rEntity == null) {
            cEntity = null;
        } else {
            cEntity = new CActionAppLinkAndroid();
            cEntity.setAppName(rEntity.getAppName());
            cEntity.setPackageName(rEntity.getPackageName());
            cEntity.setMarketLink(rEntity.getMarketLink());
            cEntity.setDeepLink(rEntity.getDeepLink());
        }
        return cEntity;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Returns false instead of throwing if reading any value fails.
        try {
            if (obj == null) {
                return false;
            }
            // Requires the exact same class, so a subclass instance with equal strings still
            // compares unequal.
            if (getClass() != obj.getClass()) {
                return false;
            }
            RActionAppLinkAndroid other = (RActionAppLinkAndroid)obj;
            // Strings compare by content via Objects.equal, with null equal only to null. The
            // first differing field ends the check.
            if (!Objects.equal(getAppName(), other.getAppName())) {
                return false;
            }
            if (!Objects.equal(getPackageName(), other.getPackageName())) {
                return false;
            }
            if (!Objects.equal(getMarketLink(), other.getMarketLink())) {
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

    /**
     * Accessors behind the interface; every public getter and setter uses these rather than the
     * fields.
     */
    @Override
    public String realmGet$appName() {
        return appName;
    }

    @Override
    public void realmSet$appName(String value) {
        this.appName = value;
    }

    @Override
    public String realmGet$packageName() {
        return packageName;
    }

    @Override
    public void realmSet$packageName(String value) {
        this.packageName = value;
    }

    @Override
    public String realmGet$marketLink() {
        return marketLink;
    }

    @Override
    public void realmSet$marketLink(String value) {
        this.marketLink = value;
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
