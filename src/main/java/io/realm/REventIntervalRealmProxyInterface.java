/*
 * Realm accessors for an interval's two ends: each end is a boxed Long millis value with its own
 * String timezone field beside it.
 */
package io.realm;

public interface REventIntervalRealmProxyInterface {
    public String realmGet$endMillisTZ();
    public void realmSet$endMillisTZ(String value);
    public Long realmGet$endMillis();
    public void realmSet$endMillis(Long value);
    public String realmGet$startMillisTZ();
    public void realmSet$startMillisTZ(String value);
    public Long realmGet$startMillis();
    public void realmSet$startMillis(Long value);
}
