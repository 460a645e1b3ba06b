/*
 * Realm accessors for audio: a boxed Long duration, which can be null, and a String source.
 */
package io.realm;

public interface RAudioRealmProxyInterface {
    public Long realmGet$duration();
    public void realmSet$duration(Long value);
    public String realmGet$source();
    public void realmSet$source(String value);
}
