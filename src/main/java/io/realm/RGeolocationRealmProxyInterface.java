/*
 * Declares accessor pairs for a geolocation fix: latitude, longitude, altitude, heading, speed,
 * accuracy and altitudeAccuracy. Every component is a boxed Double, so each can be null
 * independently of the others.
 */
package io.realm;

public interface RGeolocationRealmProxyInterface {
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
    public Double realmGet$altitude();
    public void realmSet$altitude(Double value);
    public Double realmGet$heading();
    public void realmSet$heading(Double value);
    public Double realmGet$speed();
    public void realmSet$speed(Double value);
    public Double realmGet$accuracy();
    public void realmSet$accuracy(Double value);
    public Double realmGet$altitudeAccuracy();
    public void realmSet$altitudeAccuracy(Double value);
}
