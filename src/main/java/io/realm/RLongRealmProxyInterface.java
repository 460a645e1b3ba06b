/*
 * Realm accessors for one primitive long value, which cannot hold null.
 */
package io.realm;

public interface RLongRealmProxyInterface {
    public long realmGet$value();
    public void realmSet$value(long value);
}
