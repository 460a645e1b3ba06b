/*
 * Stores a country's holiday calendar as a database object keyed by country code. It holds a list
 * of holiday events and a revision string. The constructor copies a CHolidayCalendar and converts
 * each event into an RHolidayEvent. toCObject does the reverse, building a plain ArrayList of
 * CHolidayEvent. The getters and setters route through the realmGet$/realmSet$ accessors, and
 * equals compares all three fields.
 */
package kr.co.talvatix.android.couple.between.api.model.calendar;

import com.google.common.base.Objects;

import io.realm.RealmList;
import io.realm.RHolidayCalendarRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.ArrayList;
import java.util.List;

public class RHolidayCalendar extends RealmObject implements RHolidayCalendarRealmProxyInterface {
    /**
     * The country code is the primary key and is marked required. It must therefore be non-null
     * and unique among stored calendars before an object is saved.
     */
    @PrimaryKey
    @Required
    private String countryCode;
    private RealmList<RHolidayEvent> events;
    private String revision;

    public RHolidayCalendar(){
    }

    /**
     * The argument must be non-null. The country code and the revision are copied unchanged, even
     * when null.
     */
    public RHolidayCalendar(CHolidayCalendar obj){
        setCountryCode(obj.getCountryCode());
        
        // Null entries in the source list are skipped, so the stored list can be shorter than the
        // input: [a, null, b] yields two events. A null source list leaves events null rather than
        // empty.
        if(obj.getEvents() != null) {
            RealmList<RHolidayEvent> objs = new RealmList<RHolidayEvent>();
            for(CHolidayEvent item : obj.getEvents()) {
                if(item != null) objs.add(new RHolidayEvent(item));
            }

            setEvents(objs);
        }
        setRevision(obj.getRevision());
    }

    public void setCountryCode(String countryCode){
        realmSet$countryCode(countryCode);
    }

    public String getCountryCode(){
        return realmGet$countryCode();
    }

    public void setEvents(RealmList<RHolidayEvent> events){
        realmSet$events(events);
    }

    public RealmList<RHolidayEvent> getEvents(){
        return realmGet$events();
    }

    public void setRevision(String revision){
        realmSet$revision(revision);
    }

    public String getRevision(){
        return realmGet$revision();
    }

    /**
     * A null input returns null. Otherwise every field is copied back, and the events are rebuilt
     * into a new ArrayList so the result is detached from the stored list.
     */
    public static CHolidayCalendar toCObject(RHolidayCalendar obj) {
        CHolidayCalendar ret = null;

        if(obj == null)  ret = null;
        else {
            ret = new CHolidayCalendar();

            ret.setCountryCode(obj.getCountryCode());

            if(obj.getEvents() != null) {
                List<CHolidayEvent> objs = new ArrayList<CHolidayEvent>();
                // Null list items are dropped here too. Converting back and forth therefore never
                // brings a null item back.
                for(RHolidayEvent item : obj.getEvents()) {
                    if(item != null) objs.add(RHolidayEvent.toCObject(item));
                }

                ret.setEvents(objs);
            }
            ret.setRevision(obj.getRevision());
        }

        return ret;
    }

    @Override
    public boolean equals(Object obj){
        try {
            if (this != obj) {
                if (obj == null || getClass() != obj.getClass()) return false;
                RHolidayCalendar comp = (RHolidayCalendar)obj;

                if(!Objects.equal(getCountryCode(), comp.getCountryCode())) return false;
                // The events are compared through the list's own equals, which in turn relies on
                // RHolidayEvent.equals for each element.
                if(!Objects.equal(getEvents(), comp.getEvents())) return false;
                if(!Objects.equal(getRevision(), comp.getRevision())) return false;

            }

            return true;
        } catch (Exception e) { return false; }
    }

    /**
     * The public getters and setters delegate to these proxy-interface accessors rather than
     * touching the fields.
     */
    @Override
    public String realmGet$countryCode() {
        return countryCode;
    }

    @Override
    public void realmSet$countryCode(String value) {
        this.countryCode = value;
    }

    @Override
    public RealmList<RHolidayEvent> realmGet$events() {
        return events;
    }

    @Override
    public void realmSet$events(RealmList<RHolidayEvent> value) {
        this.events = value;
    }

    @Override
    public String realmGet$revision() {
        return revision;
    }

    @Override
    public void realmSet$revision(String value) {
        this.revision = value;
    }
}
