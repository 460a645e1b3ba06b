/*
 * Realm accessors for one primitive float value, which cannot hold null.
 */
package io.realm;

public interface RFloatRealmProxyInterface {
    public float realmGet$value();
    public void realmSet$value(float value);
}
