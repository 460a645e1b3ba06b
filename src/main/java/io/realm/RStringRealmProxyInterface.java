/*
 * Realm accessor pair for one String value, so that a RealmList can hold strings as objects, as an
 * alert's user ids do.
 */
package io.realm;

public interface RStringRealmProxyInterface {
    public String realmGet$value();
    public void realmSet$value(String value);
}
