/*
 * Realm accessor pair for the single String url field of a URL link action.
 */
package io.realm;

public interface RActionUrlLinkRealmProxyInterface {
    public String realmGet$url();
    public void realmSet$url(String value);
}
