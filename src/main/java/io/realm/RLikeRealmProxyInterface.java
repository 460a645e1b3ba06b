/*
 * Realm accessors for a like: a boxed Long createdTime that can be null, and String memoryId and
 * from fields.
 */
package io.realm;

public interface RLikeRealmProxyInterface {
    public Long realmGet$createdTime();
    public void realmSet$createdTime(Long value);
    public String realmGet$memoryId();
    public void realmSet$memoryId(String value);
    public String realmGet$from();
    public void realmSet$from(String value);
}
