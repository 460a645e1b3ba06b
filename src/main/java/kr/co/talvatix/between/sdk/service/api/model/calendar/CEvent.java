/*
 * Models a calendar event exchanged with the API, with every date stored as a formatted string.
 * Timed events use start and end datetimes and date-only fields hold days. The Long overloads
 * convert millisecond timestamps through DateUtils. Errors in those setters are printed and
 * swallowed, leaving the earlier value in place, so a failed set looks like a successful one.
 * Recurrence is described by a flag, an interval type and an until date.
 */
package kr.co.talvatix.between.sdk.service.api.model.calendar;

import java.util.TimeZone;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.between.sdk.service.api.model.anniversary.CAnniversary;
import kr.co.talvatix.between.api.utils.DateUtils;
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

    /**
     * Filled from TimeZone.getDefault() when the object is built, so a new event carries the JVM's
     * default zone ID unless it is set or bound otherwise.
     */
    @Bind("timezone")
    private String timezone = TimeZone.getDefault().getID();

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

    public CEvent() {
    }

    /**
     * Builds an all-day anniversary event whose title copies the anniversary's description.
     * anniversary must be non-null, or getDescription throws. Id, dates and alert stay unset, and
     * timezone keeps its default.
     */
    public CEvent(CAnniversary anniversary) {

        setTitle(anniversary.getDescription());

        setAllDay(true);

        setEventType(CEventType.ANNIVERSARY);

        setAnniversary(anniversary);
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
     * Never returns null: an unset flag reads as false, so false and unset cannot be told apart
     * here.
     */
    public Boolean getAllDay() {
        return allDay == null ? Boolean.FALSE : allDay;
    }

    /**
     * Returns the stored flag or false, because getAllDay() above never yields null.
     */
    public Boolean getAllDay(Boolean defaultVal) {
        return this.getAllDay() != null ? this.getAllDay() : defaultVal;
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
     * Formats the timestamp through DateUtils. If formatting throws, the stack trace is printed
     * and startDatetime keeps its old value.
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

    /**
     * Uses the date-only formatter DateUtils.formatDate rather than formatDateTime, matching the
     * start_date key. On failure the old value stays.
     */
    public void setStartDate(Long dateTimeMillis) {
        try {
            this.startDate = DateUtils.formatDate(dateTimeMillis);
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

    public void setEndDate(Long dateTimeMillis) {
        try {
            this.endDate = DateUtils.formatDate(dateTimeMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Boolean getRecurrent() {
        return recurrent;
    }

    /**
     * getRecurrent can return null, so defaultVal applies when the flag was never set; for
     * example, getRecurrent(false) on a new event yields false.
     */
    public Boolean getRecurrent(Boolean defaultVal) {
        return this.getRecurrent() != null ? this.getRecurrent() : defaultVal;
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
     * A return of -1 means either that no until date is set or that the stored string failed to
     * parse, so callers cannot tell the two cases apart from the result.
     */
    public Long getRecurrentUntilDateTimeMillis() {
        if (recurrentUntilDate == null) {
            return -1L;
        }

        try {
            return DateUtils.parseDate(recurrentUntilDate);
        } catch (Exception e) {
            e.printStackTrace();
            return -1L;
        }
    }

    /**
     * Uses the date-only formatter, as setStartDate(Long) does. On failure the stack trace is
     * printed and the old value stays.
     */
    public void setRecurrentUntilDate(Long dateTimeMillis) {
        try {
            this.recurrentUntilDate = DateUtils.formatDate(dateTimeMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setRecurrentUntilDate(String recurrentUntilDate) {
        this.recurrentUntilDate = recurrentUntilDate;
    }

    public CAlert getAlert() {
        return alert;
    }

    public void setAlert(CAlert alert) {
        this.alert = alert;
    }

}
