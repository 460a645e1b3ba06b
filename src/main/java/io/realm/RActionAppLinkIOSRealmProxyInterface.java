/*
 * Realm accessors for an iOS app link: an app id and a deep link, both Strings.
 */
package io.realm;

public interface RActionAppLinkIOSRealmProxyInterface {
    public String realmGet$appId();
    public void realmSet$appId(String value);
    public String realmGet$deepLink();
    public void realmSet$deepLink(String value);
}
