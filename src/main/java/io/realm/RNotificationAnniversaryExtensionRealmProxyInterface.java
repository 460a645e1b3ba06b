/*
 * Declares the get/set contract for the anniversary part of a stored notification. It holds a Long
 * date, an id, a type, a recurrence flag with its interval type, a birthdayUserId and a link to
 * one RAlert. It also has description, method and note strings and an asTitle flag. The Boolean
 * fields are boxed, so recurrent and asTitle may each be true, false or null.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.calendar.RAlert;

public interface RNotificationAnniversaryExtensionRealmProxyInterface {
    public Long realmGet$date();
    public void realmSet$date(Long value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public Boolean realmGet$recurrent();
    public void realmSet$recurrent(Boolean value);
    public String realmGet$birthdayUserId();
    public void realmSet$birthdayUserId(String value);
    public RAlert realmGet$alert();
    public void realmSet$alert(RAlert value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$method();
    public void realmSet$method(String value);
    public String realmGet$recurrentIntervalType();
    public void realmSet$recurrentIntervalType(String value);
    public String realmGet$note();
    public void realmSet$note(String value);
    public Boolean realmGet$asTitle();
    public void realmSet$asTitle(Boolean value);
}
