/*
 * Declares accessors for a notification occurrence: a Long date, a Long millis and a millisTZ
 * string, each as a get/set pair.
 */
package io.realm;

public interface RNotificationOccurrenceExtensionRealmProxyInterface {
    public Long realmGet$date();
    public void realmSet$date(Long value);
    public Long realmGet$millis();
    public void realmSet$millis(Long value);
    public String realmGet$millisTZ();
    public void realmSet$millisTZ(String value);
}
