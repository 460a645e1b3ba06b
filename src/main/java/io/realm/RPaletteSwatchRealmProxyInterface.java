/*
 * Realm accessors for a swatch: a String tag and a boxed Integer rgb.
 */
package io.realm;

public interface RPaletteSwatchRealmProxyInterface {
    public String realmGet$tag();
    public void realmSet$tag(String value);
    public Integer realmGet$rgb();
    public void realmSet$rgb(Integer value);
}
