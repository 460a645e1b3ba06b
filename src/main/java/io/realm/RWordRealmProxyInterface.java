/*
 * Realm accessors for a word: a String type and a String value.
 */
package io.realm;

public interface RWordRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
