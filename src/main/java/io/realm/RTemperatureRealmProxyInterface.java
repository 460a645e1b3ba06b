/*
 * Getter and setter pairs for the two Double fields, c and f, of RTemperature.
 */
package io.realm;

public interface RTemperatureRealmProxyInterface {

    public Double realmGet$c();

    public void realmSet$c(Double value);

    public Double realmGet$f();

    public void realmSet$f(Double value);

}
