/*
 * Realm accessors for an image: a String source and boxed Integer width and height, each of which
 * can be null.
 */
package io.realm;

public interface RImageRealmProxyInterface {
    public Integer realmGet$width();
    public void realmSet$width(Integer value);
    public String realmGet$source();
    public void realmSet$source(String value);
    public Integer realmGet$height();
    public void realmSet$height(Integer value);
}
