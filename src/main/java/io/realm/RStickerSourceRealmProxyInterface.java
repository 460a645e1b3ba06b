/*
 * Realm accessors for a sticker source: a boxed Integer density and a String source.
 */
package io.realm;

public interface RStickerSourceRealmProxyInterface {
    public Integer realmGet$density();
    public void realmSet$density(Integer value);
    public String realmGet$source();
    public void realmSet$source(String value);
}
