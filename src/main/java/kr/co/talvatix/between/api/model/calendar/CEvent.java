/*
 * Models a calendar event as bound fields. Timed events use the start and end date-time strings
 * with a timezone, and all-day events use the date-only strings. Recurrence is described by a
 * flag, an interval type and an until-date. Overloads taking millis format values through
 * DateUtils, and getRecurrentUntilDateTimeMillis parses the until-date back. The anniversary
 * constructor fills an all-day event from a CAnniversary.
 */
package kr.co.talvatix.between.api.model.calendar;

import java.util.TimeZone;

import kr.co.talvatix.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.between.api.utils.DateUtils;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CEvent extends CBaseObject {

    @Bind("id")
    private String id;

    @Bind("event_type")
    private CEventType eventType;

    @Bind("anniversary")
    private CAnniversary anniversary;

    @Bind("title")
    private String title;

    @Bind("location")
    private String location;

    @Bind("note")
    private String note;

    @Bind("all_day")
    private Boolean allDay;

    @Bind("start_datetime")
    private String startDatetime;

    @Bind("end_datetime")
    private String endDatetime;

    @Bind("timezone")
    private String timezone;

    @Bind("start_date")
    private String startDate;

    @Bind("end_date")
    private String endDate;

    @Bind("recurrent")
    private Boolean recurrent;

    @Bind("recurrent_interval_type")
    private CRecurrentIntervalType recurrentIntervalType;

    @Bind("recurrent_until_date")
    private String recurrentUntilDate;

    @Bind("alert")
    private CAlert alert;


    /**
     * The timezone is taken from the JVM default at construction, so an event built on a device
     * carries that device's zone unless setTimezone overrides it.
     */
    public CEvent() {
        this.timezone = TimeZone.getDefault().getID();
    }

    /**
     * Calls this() first so the default timezone is set before the anniversary fields are filled.
     * The anniversary must be non-null because its description becomes the title.
     */
    public CEvent(CAnniversary anniversary) {
        this();
        this.setTitle(anniversary.getDescription());
        this.setAllDay(true);
        this.setEventType(CEventType.ANNIVERSARY);
        this.setAnniversary(anniversary);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CEventType getEventType() {
        return eventType;
    }

    public void setEventType(CEventType eventType) {
        this.eventType = eventType;
    }

    public CAnniversary getAnniversary() {
        return anniversary;
    }

    public void setAnniversary(CAnniversary anniversary) {
        this.anniversary = anniversary;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * A missing flag reads as FALSE, so callers never unbox a null here.
     */
    public Boolean getAllDay() {
        return allDay == null ? Boolean.FALSE : allDay;
    }

    /**
     * Because getAllDay() never returns null, this overload returns the stored flag or FALSE and
     * never the supplied default.
     */
    public Boolean getAllDay(final Boolean defaultValue) {
        return this.getAllDay() != null ? this.getAllDay() : defaultValue;
    }

    public void setAllDay(Boolean allDay) {
        this.allDay = allDay;
    }

    public String getStartDatetime() {
        return startDatetime;
    }

    public void setStartDatetime(String startDatetime) {
        this.startDatetime = startDatetime;
    }

    /**
     * If DateUtils.formatDateTime throws, the stack trace is printed and startDatetime keeps its
     * previous value. The other millis-based setters in this class follow the same pattern.
     */
    public void setStartDatetime(Long dateTimeMillis) {
        try {
            this.startDatetime = DateUtils.formatDateTime(dateTimeMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getEndDatetime() {
        return endDatetime;
    }

    public void setEndDatetime(String endDatetime) {
        this.endDatetime = endDatetime;
    }

    public void setEndDatetime(Long dateTimeMillis) {
        try {
            this.endDatetime = DateUtils.formatDateTime(dateTimeMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartDate(Long dateMillis) {
        try {
            this.startDate = DateUtils.formatDate(dateMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndDate(Long dateMillis) {
        try {
            this.endDate = DateUtils.formatDate(dateMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Boolean getRecurrent() {
        return recurrent;
    }

    /**
     * Unlike getAllDay, getRecurrent can return null, so this overload does return the default
     * when the flag was never set.
     */
    public Boolean getRecurrent(final Boolean defaultValue) {
        return this.getRecurrent() != null ? this.getRecurrent() : defaultValue;
    }

    public void setRecurrent(Boolean recurrent) {
        this.recurrent = recurrent;
    }

    public CRecurrentIntervalType getRecurrentIntervalType() {
        return recurrentIntervalType;
    }

    public void setRecurrentIntervalType(CRecurrentIntervalType recurrentIntervalType) {
        this.recurrentIntervalType = recurrentIntervalType;
    }

    public String getRecurrentUntilDate() {
        return recurrentUntilDate;
    }

    /**
     * Returns -1 when no until-date is set, and also when parsing fails, because the initial -1 is
     * left in place. Callers cannot tell "no end" apart from an unparseable date.
     */
    public Long getRecurrentUntilDateTimeMillis() {
        Long recurrentUntilDateTimeMillis = -1L;
        if (this.recurrentUntilDate == null) {
            recurrentUntilDateTimeMillis = -1L;
        } else {
            try {
                recurrentUntilDateTimeMillis = DateUtils.parseDate(this.recurrentUntilDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return recurrentUntilDateTimeMillis;
    }

    public void setRecurrentUntilDate(String recurrentUntilDate) {
        this.recurrentUntilDate = recurrentUntilDate;
    }

    /**
     * Stores only the date part through DateUtils.formatDate, even though the parameter name
     * suggests a full date-time.
     */
    public void setRecurrentUntilDate(Long dateTimeMillis) {
        try {
            this.recurrentUntilDate = DateUtils.formatDate(dateTimeMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CAlert getAlert() {
        return alert;
    }

    public void setAlert(CAlert alert) {
        this.alert = alert;
    }

}
