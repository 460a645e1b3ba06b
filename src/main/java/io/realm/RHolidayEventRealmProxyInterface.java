/*
 * Declares accessor pairs for one holiday entry: a Long date, a type string, a display name and a
 * reference id.
 */
package io.realm;

public interface RHolidayEventRealmProxyInterface {
    public Long realmGet$date();
    public void realmSet$date(Long value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    public String realmGet$referenceId();
    public void realmSet$referenceId(String value);
}
