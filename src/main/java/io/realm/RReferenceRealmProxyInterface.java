/*
 * Realm accessors for a reference: a String reference value and a String type.
 */
package io.realm;

public interface RReferenceRealmProxyInterface {
    public String realmGet$reference();
    public void realmSet$reference(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
