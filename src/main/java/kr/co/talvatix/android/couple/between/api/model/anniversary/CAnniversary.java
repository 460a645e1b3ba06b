/*
 * Holds one anniversary as its JSON gives it, and works out where it falls relative to a given
 * day. Every field is a reference type, so a key missing from the JSON leaves its field null.
 * getTargetLocalDate moves a recurrent date that has already passed to its next yearly occurrence,
 * and getDaysFromToday counts the days from the given day to that result. Both methods step by
 * whole years only and do not read recurrentIntervalType.
 */
package kr.co.talvatix.android.couple.between.api.model.anniversary;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryMethod;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryType;
import kr.co.talvatix.between.api.model.calendar.CAlert;
import kr.co.talvatix.between.api.model.calendar.CRecurrentIntervalType;
import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * API model read from the server's JSON; RAnniversary is its stored copy.
 */
@JsonObject
public class CAnniversary {

    /**
     * The base date. Once a recurrent anniversary has passed, only its month and day are kept and
     * the year is replaced.
     */
    @JsonField(name = "date")
    LocalDate date;

    @JsonField(name = "note")
    String note;

    @JsonField(name = "method")
    CAnniversaryMethod method;

    @JsonField(name = "as_title")
    Boolean asTitle;

    @JsonField(name = "alert")
    CAlert alert;

    @JsonField(name = "recurrent_interval_type")
    CRecurrentIntervalType recurrentIntervalType;

    @JsonField(name = "description")
    String description;

    @JsonField(name = "id")
    String id;

    @JsonField(name = "type")
    CAnniversaryType type;

    @JsonField(name = "birthday_user_id")
    String birthdayUserId;

    /**
     * A null value here counts as not recurrent in getTargetLocalDate, because
     * Boolean.TRUE.equals(null) is false.
     */
    @JsonField(name = "recurrent")
    Boolean recurrent;

    public LocalDate getDate() {
        return date;
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public CAnniversaryMethod getMethod() {
        return method;
    }

    public void setMethod(CAnniversaryMethod method) {
        this.method = method;
    }

    public Boolean getAsTitle() {
        return asTitle;
    }

    public void setAsTitle(Boolean asTitle) {
        this.asTitle = asTitle;
    }

    public CAlert getAlert() {
        return alert;
    }

    public void setAlert(CAlert alert) {
        this.alert = alert;
    }

    public CRecurrentIntervalType getRecurrentIntervalType() {
        return recurrentIntervalType;
    }

    public void setRecurrentIntervalType(CRecurrentIntervalType recurrentIntervalType) {
        this.recurrentIntervalType = recurrentIntervalType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CAnniversaryType getType() {
        return type;
    }

    public void setType(CAnniversaryType type) {
        this.type = type;
    }

    public String getBirthdayUserId() {
        return birthdayUserId;
    }

    public void setBirthdayUserId(String birthdayUserId) {
        this.birthdayUserId = birthdayUserId;
    }

    public Boolean getRecurrent() {
        return recurrent;
    }

    public void setRecurrent(Boolean recurrent) {
        this.recurrent = recurrent;
    }

    /**
     * The anniversary's next date from today: a recurrent one that has passed this year moves to
     * its next yearly date; any other keeps its own date.
     */
    public LocalDate getTargetLocalDate(LocalDate today) {
        LocalDate localDate = date;
        // Only a date strictly before today moves, so a recurrent anniversary that falls today
        // stays put and counts as 0 days. The date field must be set before this is called.
        if (Boolean.TRUE.equals(recurrent) && localDate.isBefore(today)) {
            // Example: date 2019-03-10 and today 2024-05-01 give 2024-03-10. That is still before
            // today, so the next step gives 2025-03-10. A 29 February moved into a non-leap year
            // becomes 28 February.
            localDate = localDate.withYear(today.getYear());
            if (localDate.isBefore(today)) {
                localDate = localDate.plusYears(1);
            }
        }
        return localDate;
    }

    /**
     * Days from today to the anniversary's next date; 0 when it falls today.
     */
    public long getDaysFromToday(LocalDate today) {
        // For the example above this returns 313. For a non-recurrent date three days past it
        // returns -3.
        return ChronoUnit.DAYS.between(today, getTargetLocalDate(today));
    }
}
