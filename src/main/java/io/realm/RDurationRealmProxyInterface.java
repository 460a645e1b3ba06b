/*
 * Realm accessor pair for a duration's single boxed Integer minutes field, which can be null.
 */
package io.realm;

public interface RDurationRealmProxyInterface {
    public Integer realmGet$minutes();
    public void realmSet$minutes(Integer value);
}
