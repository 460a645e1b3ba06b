/*
 * Realm accessors for a point's x and y, both boxed Doubles that can be null.
 */
package io.realm;

public interface RPointRealmProxyInterface {
    public Double realmGet$x();
    public void realmSet$x(Double value);
    public Double realmGet$y();
    public void realmSet$y(Double value);
}
