/*
 * A mutable anniversary record holding date, description, note, type, method, birthday user id,
 * alert and recurrence settings, each field tagged with a @Bind key. Most accessors only read or
 * write their field, but three getters supply defaults. getMethod and getType write CM_DAY_ZERO or
 * OTHER back into a null field, so reading them changes state. getRecurrent works out a value from
 * recurrentIntervalType without storing it. The date is kept as text, and setDate(Long) formats a
 * timestamp through DateUtils to fill it.
 */
package kr.co.talvatix.between.sdk.service.api.model.anniversary;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.between.sdk.service.api.model.calendar.CAlert;
import kr.co.talvatix.between.sdk.service.api.model.calendar.CRecurrentIntervalType;
import kr.co.talvatix.between.api.utils.DateUtils;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The ProGuard keep annotations stop shrinking from removing or renaming this class and its
 * members.
 */
@Keep
@KeepClassMembers
public class CAnniversary extends CBaseObject {

    @Bind("id")
    private String id;

    /**
     * Text in whatever form was last set; setDate(Long) fills it with DateUtils.formatDateTime
     * output.
     */
    @Bind("date")
    private String date;

    @Bind("description")
    private String description;

    /**
     * May be null after construction; getMethod replaces null with CM_DAY_ZERO on first read.
     */
    @Bind("method")
    private CAnniversaryMethod method;

    @Bind("as_title")
    private Boolean asTitle;

    @Bind("note")
    private String note;

    /**
     * May be null after construction; getType replaces null with OTHER on first read.
     */
    @Bind("type")
    private CAnniversaryType type;

    @Bind("birthday_user_id")
    private String birthdayUserId;

    @Bind("alert")
    private CAlert alert;

    /**
     * Null means unset, in which case getRecurrent infers recurrence from recurrentIntervalType.
     */
    @Bind("recurrent")
    private Boolean recurrent;

    @Bind("recurrent_interval_type")
    private CRecurrentIntervalType recurrentIntervalType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    /**
     * Stores the string as given, with no parsing or format check; null clears the date.
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Formats the timestamp through DateUtils. If formatting throws, date keeps its previous value
     * and an IllegalArgumentException is thrown to the caller.
     */
    public void setDate(Long timestamp) {
        try {
            this.date = DateUtils.formatDateTime(timestamp);
        } catch (Exception e) {
            // Any exception, checked or unchecked, becomes an IllegalArgumentException that keeps
            // the original as its cause.
            throw new IllegalArgumentException("Cannot format date: " + timestamp, e);
        }

    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public CAnniversaryMethod getMethod() {
        // The default is written into the field, so a setMethod(null) lasts only until the next
        // getMethod call.
        if (method == null) {
            method = CAnniversaryMethod.CM_DAY_ZERO;
        }
        return method;
    }

    public void setMethod(CAnniversaryMethod method) {
        this.method = method;
    }

    /**
     * Returns the raw Boolean, which may be null; unlike getRecurrent, no fallback is applied.
     */
    public Boolean getAsTitle() {
        return asTitle;
    }

    public void setAsTitle(Boolean asTitle) {
        this.asTitle = asTitle;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public CAnniversaryType getType() {
        // The default is written into the field, so a setType(null) lasts only until the next
        // getType call.
        if (type == null) {
            type = CAnniversaryType.OTHER;
        }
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
        // An explicit recurrent value wins, and otherwise the result is TRUE only when an interval
        // type is set, so it never returns null. Example: recurrent null with an interval type
        // gives TRUE; recurrent FALSE with an interval type still gives FALSE; both null gives
        // FALSE.
        return recurrent == null ? recurrentIntervalType != null ? Boolean.TRUE : Boolean.FALSE : recurrent;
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

    public CAlert getAlert() {
        return alert;
    }

    public void setAlert(CAlert alert) {
        this.alert = alert;
    }
}
