/*
 * Holds one country's holiday events with a revision string. This is the same country and revision
 * pair that CHolidayCalendarInfo carries without the events.
 */
package kr.co.talvatix.android.couple.between.api.model.calendar;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import java.util.List;

/**
 * API model read from the server's JSON; RHolidayCalendar is its stored copy.
 */
@JsonObject
public class CHolidayCalendar {

    @JsonField(name = "country_code")
    String countryCode;

    @JsonField(name = "events")
    List<CHolidayEvent> events;

    /**
     * A string here, unlike CCalendar's Integer revision.
     */
    @JsonField(name = "revision")
    String revision;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Returns the list itself, so edits through it change this calendar.
     */
    public List<CHolidayEvent> getEvents() {
        return events;
    }

    public void setEvents(List<CHolidayEvent> events) {
        this.events = events;
    }

    public String getRevision() {
        return revision;
    }

    public void setRevision(String revision) {
        this.revision = revision;
    }
}
