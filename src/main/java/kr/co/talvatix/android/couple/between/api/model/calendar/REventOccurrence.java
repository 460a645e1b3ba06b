/*
 * Stores one event occurrence as a database object that links an interval to an event. The
 * constructor turns a CEventOccurrence into nested REventInterval and REvent objects, and
 * toCObject reverses the conversion. The public getters and setters go through the
 * realmGet$/realmSet$ pair for each field. equals checks both links.
 */
package kr.co.talvatix.android.couple.between.api.model.calendar;

import com.google.common.base.Objects;

import io.realm.REventOccurrenceRealmProxyInterface;
import io.realm.RealmObject;

public class REventOccurrence extends RealmObject implements REventOccurrenceRealmProxyInterface {
    private REventInterval interval;
    private REvent event;

    public REventOccurrence(){
    }

    /**
     * The argument must be non-null. Each non-null part is wrapped in a new database object. A
     * missing part leaves its field null rather than creating an empty child.
     */
    public REventOccurrence(CEventOccurrence obj){
        if(obj.getInterval() != null) {
            setInterval(new REventInterval(obj.getInterval()));
        }
        if(obj.getEvent() != null) {
            setEvent(new REvent(obj.getEvent()));
        }
    }

    public void setInterval(REventInterval interval){
        realmSet$interval(interval);
    }

    public REventInterval getInterval(){
        return realmGet$interval();
    }

    public void setEvent(REvent event){
        realmSet$event(event);
    }

    public REvent getEvent(){
        return realmGet$event();
    }

    /**
     * A null input returns null. Children that are null stay unset on the result, so a partly
     * filled occurrence converts without error.
     */
    public static CEventOccurrence toCObject(REventOccurrence obj) {
        CEventOccurrence ret = null;

        if(obj == null)  ret = null;
        else {
            ret = new CEventOccurrence();

            if(obj.getInterval() != null) ret.setInterval(REventInterval.toCObject(obj.getInterval()));
            if(obj.getEvent() != null) ret.setEvent(REvent.toCObject(obj.getEvent()));
        }

        return ret;
    }

    @Override
    public boolean equals(Object obj){
        // Any exception raised while the fields are read becomes false instead of being thrown.
        try {
            // If both references point to the same object, the method returns true without reading
            // any field.
            if (this != obj) {
                if (obj == null || getClass() != obj.getClass()) return false;
                REventOccurrence comp = (REventOccurrence)obj;

                if(!Objects.equal(getInterval(), comp.getInterval())) return false;
                if(!Objects.equal(getEvent(), comp.getEvent())) return false;

            }

            return true;
        } catch (Exception e) { return false; }
    }

    /**
     * These accessor pairs implement the proxy interface and are the only code that touches the
     * fields. The public getters and setters call them rather than reading the fields directly.
     */
    @Override
    public REventInterval realmGet$interval() {
        return interval;
    }

    @Override
    public void realmSet$interval(REventInterval value) {
        this.interval = value;
    }

    @Override
    public REvent realmGet$event() {
        return event;
    }

    @Override
    public void realmSet$event(REvent value) {
        this.event = value;
    }
}
