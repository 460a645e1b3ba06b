/*
 * Realm accessors for one primitive boolean value, so it can never hold null.
 */
package io.realm;

public interface RBooleanRealmProxyInterface {
    public boolean realmGet$value();
    public void realmSet$value(boolean value);
}
