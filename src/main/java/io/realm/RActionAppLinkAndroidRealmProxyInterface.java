/*
 * Realm accessors for the four String fields of an Android app link: app name, package name,
 * market link and deep link.
 */
package io.realm;

public interface RActionAppLinkAndroidRealmProxyInterface {
    public String realmGet$appName();
    public void realmSet$appName(String value);
    public String realmGet$packageName();
    public void realmSet$packageName(String value);
    public String realmGet$marketLink();
    public void realmSet$marketLink(String value);
    public String realmGet$deepLink();
    public void realmSet$deepLink(String value);
}
