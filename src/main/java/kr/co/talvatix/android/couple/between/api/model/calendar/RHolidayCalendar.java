package kr.co.talvatix.android.couple.between.api.model.calendar;

import com.google.common.base.Objects;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.ArrayList;
import java.util.List;

/**
 * Holiday calendar cached per country; countryCode is the primary key, so it must be non-null and
 * unique.
 */
public class RHolidayCalendar extends RealmObject {
    @PrimaryKey
    @Required
    private String countryCode;
    private RealmList<RHolidayEvent> events;
    private String revision;

    public RHolidayCalendar(){
    }

    /**
     * Null entries in the source event list are dropped, so the stored list can be shorter than
     * the input. A null list stays null rather than becoming empty.
     */
    public RHolidayCalendar(CHolidayCalendar obj){
        setCountryCode(obj.getCountryCode());
        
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
        this.countryCode = countryCode;
    }

    public String getCountryCode(){
        return countryCode;
    }

    public void setEvents(RealmList<RHolidayEvent> events){
        this.events = events;
    }

    public RealmList<RHolidayEvent> getEvents(){
        return events;
    }

    public void setRevision(String revision){
        this.revision = revision;
    }

    public String getRevision(){
        return revision;
    }

    /**
     * Inverse of the constructor: null input gives null, null event entries are skipped and a null
     * list stays null.
     */
    public static CHolidayCalendar toCObject(RHolidayCalendar obj) {
        CHolidayCalendar ret = null;

        if(obj == null)  ret = null;
        else {
            ret = new CHolidayCalendar();

            ret.setCountryCode(obj.getCountryCode());

            if(obj.getEvents() != null) {
                List<CHolidayEvent> objs = new ArrayList<CHolidayEvent>();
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
                if(!Objects.equal(getEvents(), comp.getEvents())) return false;
                if(!Objects.equal(getRevision(), comp.getRevision())) return false;

            }

            return true;
        } catch (Exception e) { return false; }
    }
}
