/*
 * Realm accessors for an event box: a String key plus boxed Boolean showOnSwipeCard and clicked
 * flags, either of which can be null.
 */
package io.realm;

public interface REventBoxRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public Boolean realmGet$showOnSwipeCard();
    public void realmSet$showOnSwipeCard(Boolean value);
    public Boolean realmGet$clicked();
    public void realmSet$clicked(Boolean value);
}
