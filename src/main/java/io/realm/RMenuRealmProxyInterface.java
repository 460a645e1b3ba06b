/*
 * Realm accessors for a menu entry: a String link and its String text.
 */
package io.realm;

public interface RMenuRealmProxyInterface {
    public String realmGet$link();
    public void realmSet$link(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
}
