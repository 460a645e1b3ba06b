/*
 * Declares the getter and setter pairs that a managed REvent implements, one pair per stored
 * field. Dates and times are Long, flags are Boolean and text is String, alongside links to an
 * RAlert and an RAnniversary and a list of RString participants. Code that holds an object typed
 * by this interface reaches the storage-backed accessors of whichever class implements it.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary;
import kr.co.talvatix.android.couple.between.api.model.calendar.RAlert;
import kr.co.talvatix.android.couple.model.realm.primitive.RString;

/**
 * Accessors that the proxy overrides in order to redirect field access to the underlying row.
 */
public interface REventRealmProxyInterface {
    public Long realmGet$endDate();
    public void realmSet$endDate(Long value);
    public String realmGet$note();
    public void realmSet$note(String value);
    public String realmGet$startDatetimeTZ();
    public void realmSet$startDatetimeTZ(String value);
    /**
     * Each of startDatetime and endDatetime has a separate String sibling with the TZ suffix, and
     * each gets its own accessor pair, so setting one value leaves its sibling unchanged.
     */
    public Long realmGet$startDatetime();
    public void realmSet$startDatetime(Long value);
    public String realmGet$endDatetimeTZ();
    public void realmSet$endDatetimeTZ(String value);
    public Long realmGet$endDatetime();
    public void realmSet$endDatetime(Long value);
    public String realmGet$timezone();
    public void realmSet$timezone(String value);
    public Long realmGet$recurrentUntilDate();
    public void realmSet$recurrentUntilDate(Long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$eventType();
    public void realmSet$eventType(String value);
    public RAlert realmGet$alert();
    public void realmSet$alert(RAlert value);
    /**
     * Boolean rather than boolean, so allDay, and recurrent below, can hold null as well as true
     * or false.
     */
    public Boolean realmGet$allDay();
    public void realmSet$allDay(Boolean value);
    public String realmGet$recurrentIntervalType();
    public void realmSet$recurrentIntervalType(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public Boolean realmGet$recurrent();
    public void realmSet$recurrent(Boolean value);
    public RAnniversary realmGet$anniversary();
    public void realmSet$anniversary(RAnniversary value);
    public Long realmGet$startDate();
    public void realmSet$startDate(Long value);
    /**
     * participants is a RealmList of RString wrapper objects, not a list of plain String values.
     */
    public RealmList<RString> realmGet$participants();
    public void realmSet$participants(RealmList<RString> value);
}
