/*
 * Realm accessors for an ad unit entry: unit id and placement Strings, and a boxed Boolean enable
 * flag that can hold null.
 */
package io.realm;

public interface RAdEventUnitRealmProxyInterface {
    public String realmGet$unitId();
    public void realmSet$unitId(String value);
    public String realmGet$placement();
    public void realmSet$placement(String value);
    public Boolean realmGet$enable();
    public void realmSet$enable(Boolean value);
}
