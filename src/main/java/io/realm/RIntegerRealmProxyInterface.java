/*
 * Realm accessors for one primitive int value, which cannot hold null.
 */
package io.realm;

public interface RIntegerRealmProxyInterface {
    public int realmGet$value();
    public void realmSet$value(int value);
}
