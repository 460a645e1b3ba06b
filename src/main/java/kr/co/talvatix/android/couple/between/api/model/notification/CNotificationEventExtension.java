/*
 * Carries the calendar event that a notification points to, as read from JSON. It holds the title,
 * note, location, category and type, the alert, the participants and any linked anniversary. It
 * gives the event's start and end both as plain dates and as zoned date-times, along with a
 * separate zone, an all-day flag and the repeat settings. Each field has a plain getter and
 * setter. The class never works out one field from another, so a caller must choose which date
 * fields to trust.
 */
package kr.co.talvatix.android.couple.between.api.model.notification;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import java.util.List;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.between.api.model.calendar.CAlert;
import kr.co.talvatix.android.couple.between.api.model.calendar.CEventCategory;
import kr.co.talvatix.between.api.model.calendar.CEventType;
import kr.co.talvatix.between.api.model.calendar.CRecurrentIntervalType;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/**
 * API model read from the server's JSON; RNotificationEventExtension is its stored copy.
 */
@JsonObject
public class CNotificationEventExtension {

    /**
     * A calendar day with no time of day or zone, unlike endDatetime; the class does not keep the
     * two ends in agreement.
     */
    @JsonField(name = "end_date")
    LocalDate endDate;

    @JsonField(name = "note")
    String note;

    /**
     * A full date-time with its own zone, held apart from the timezone field and from startDate.
     */
    @JsonField(name = "start_datetime")
    ZonedDateTime startDatetime;

    @JsonField(name = "end_datetime")
    ZonedDateTime endDatetime;

    /**
     * The event's zone as its own ZoneId; nothing here converts startDatetime or endDatetime into
     * it.
     */
    @JsonField(name = "timezone")
    ZoneId timezone;

    /**
     * The last day on which a repeating event may occur. It belongs with recurrent and
     * recurrentIntervalType, but the class applies none of them.
     */
    @JsonField(name = "recurrent_until_date")
    LocalDate recurrentUntilDate;

    @JsonField(name = "title")
    String title;

    @JsonField(name = "event_type")
    CEventType eventType;

    @JsonField(name = "alert")
    CAlert alert;

    /**
     * Boxed, so it may be true, false or null when the JSON has no all_day key. The class does not
     * use it to pick between the date and the date-time fields.
     */
    @JsonField(name = "all_day")
    Boolean allDay;

    @JsonField(name = "recurrent_interval_type")
    CRecurrentIntervalType recurrentIntervalType;

    @JsonField(name = "location")
    String location;

    @JsonField(name = "id")
    String id;

    @JsonField(name = "category")
    CEventCategory category;

    /**
     * Boxed like allDay, so a caller has to handle null as well as true and false.
     */
    @JsonField(name = "recurrent")
    Boolean recurrent;

    /**
     * A nested anniversary object; it is null when the key is absent.
     */
    @JsonField(name = "anniversary")
    CAnniversary anniversary;

    @JsonField(name = "start_date")
    LocalDate startDate;

    /**
     * Participants as plain strings, in the order the JSON array gives them; null when the key is
     * missing.
     */
    @JsonField(name = "participants")
    List<String> participants;

    public LocalDate getEndDate() {
        return endDate;
    }

    public void setEndDate(LocalDate endDate) {
        this.endDate = endDate;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public ZonedDateTime getStartDatetime() {
        return startDatetime;
    }

    public void setStartDatetime(ZonedDateTime startDatetime) {
        this.startDatetime = startDatetime;
    }

    public ZonedDateTime getEndDatetime() {
        return endDatetime;
    }

    public void setEndDatetime(ZonedDateTime endDatetime) {
        this.endDatetime = endDatetime;
    }

    public ZoneId getTimezone() {
        return timezone;
    }

    public void setTimezone(ZoneId timezone) {
        this.timezone = timezone;
    }

    public LocalDate getRecurrentUntilDate() {
        return recurrentUntilDate;
    }

    public void setRecurrentUntilDate(LocalDate recurrentUntilDate) {
        this.recurrentUntilDate = recurrentUntilDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CEventType getEventType() {
        return eventType;
    }

    public void setEventType(CEventType eventType) {
        this.eventType = eventType;
    }

    public CAlert getAlert() {
        return alert;
    }

    public void setAlert(CAlert alert) {
        this.alert = alert;
    }

    public Boolean getAllDay() {
        return allDay;
    }

    public void setAllDay(Boolean allDay) {
        this.allDay = allDay;
    }

    public CRecurrentIntervalType getRecurrentIntervalType() {
        return recurrentIntervalType;
    }

    public void setRecurrentIntervalType(CRecurrentIntervalType recurrentIntervalType) {
        this.recurrentIntervalType = recurrentIntervalType;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CEventCategory getCategory() {
        return category;
    }

    public void setCategory(CEventCategory category) {
        this.category = category;
    }

    public Boolean getRecurrent() {
        return recurrent;
    }

    public void setRecurrent(Boolean recurrent) {
        this.recurrent = recurrent;
    }

    public CAnniversary getAnniversary() {
        return anniversary;
    }

    public void setAnniversary(CAnniversary anniversary) {
        this.anniversary = anniversary;
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public void setStartDate(LocalDate startDate) {
        this.startDate = startDate;
    }

    public List<String> getParticipants() {
        return participants;
    }

    public void setParticipants(List<String> participants) {
        this.participants = participants;
    }
}
