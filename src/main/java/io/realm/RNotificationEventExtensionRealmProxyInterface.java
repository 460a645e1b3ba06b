/*
 * Declares the get/set contract for the event part of a notification. It covers id, eventType and
 * category, start and end times, a timezone, allDay and recurrence settings, and title, note and
 * location text. It also holds one RAlert link, a participants list and one RAnniversary link.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary;
import kr.co.talvatix.android.couple.between.api.model.calendar.RAlert;
import kr.co.talvatix.android.couple.model.realm.primitive.RString;

public interface RNotificationEventExtensionRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$eventType();
    public void realmSet$eventType(String value);
    public String realmGet$category();
    public void realmSet$category(String value);
    /**
     * Start and end each come in three forms (a date Long, a datetime Long and a TZ string), held
     * as separate fields; nothing in this contract ties them together.
     */
    public Long realmGet$startDate();
    public void realmSet$startDate(Long value);
    public Long realmGet$startDatetime();
    public void realmSet$startDatetime(Long value);
    public String realmGet$startDatetimeTZ();
    public void realmSet$startDatetimeTZ(String value);
    public String realmGet$timezone();
    public void realmSet$timezone(String value);
    public Long realmGet$endDate();
    public void realmSet$endDate(Long value);
    public Long realmGet$endDatetime();
    public void realmSet$endDatetime(Long value);
    public String realmGet$endDatetimeTZ();
    public void realmSet$endDatetimeTZ(String value);
    public Boolean realmGet$allDay();
    public void realmSet$allDay(Boolean value);
    public Boolean realmGet$recurrent();
    public void realmSet$recurrent(Boolean value);
    public String realmGet$recurrentIntervalType();
    public void realmSet$recurrentIntervalType(String value);
    public Long realmGet$recurrentUntilDate();
    public void realmSet$recurrentUntilDate(Long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$note();
    public void realmSet$note(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public RAlert realmGet$alert();
    public void realmSet$alert(RAlert value);
    /**
     * Participants are a to-many RealmList of RString objects, not a list of plain String values.
     */
    public RealmList<RString> realmGet$participants();
    public void realmSet$participants(RealmList<RString> value);
    /**
     * This links to an RAnniversary model object, a different type from the
     * RNotificationAnniversaryExtension held by the extensions container.
     */
    public RAnniversary realmGet$anniversary();
    public void realmSet$anniversary(RAnniversary value);
}
