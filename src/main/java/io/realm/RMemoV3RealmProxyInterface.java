/*
 * Realm accessors for a memo: a String content and a String ownershipState.
 */
package io.realm;

public interface RMemoV3RealmProxyInterface {
    public String realmGet$ownershipState();
    public void realmSet$ownershipState(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
}
