/*
 * Realm accessors for one grid cell: an Integer key and four Integer counts, for anniversaries and
 * for our, partner and my events. All five are boxed, so each can be null.
 */
package io.realm;

public interface RCalendarMonthlyGridItemViewRealmProxyInterface {
    public Integer realmGet$key();
    public void realmSet$key(Integer value);
    public Integer realmGet$anniversaryCount();
    public void realmSet$anniversaryCount(Integer value);
    public Integer realmGet$ourEventCount();
    public void realmSet$ourEventCount(Integer value);
    public Integer realmGet$partnerEventCount();
    public void realmSet$partnerEventCount(Integer value);
    public Integer realmGet$myEventCount();
    public void realmSet$myEventCount(Integer value);
}
