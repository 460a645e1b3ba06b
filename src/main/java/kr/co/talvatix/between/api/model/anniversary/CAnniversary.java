/*
 * Holds an anniversary entry: a date kept as a formatted string, plus its type, counting method,
 * recurrence and alert. Two getters fill defaults on read, writing CM_DAY_ZERO into method and
 * OTHER into type when null, so a get can change the object's state. getRecurrent derives a value
 * when its flag is unset. setDate(Long) turns a timestamp into the stored string via DateUtils.
 */
package kr.co.talvatix.between.api.model.anniversary;

import kr.co.talvatix.between.api.model.calendar.CAlert;
import kr.co.talvatix.between.api.model.calendar.CRecurrentIntervalType;
import kr.co.talvatix.between.api.utils.DateUtils;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CAnniversary extends CBaseObject {

    @Bind("id")
    private String id;

    @Bind("date")
    private String date;

    @Bind("description")
    private String description;

    @Bind("method")
    private CAnniversaryMethod method;

    @Bind("as_title")
    private Boolean asTitle;

    @Bind("note")
    private String note;

    @Bind("type")
    private CAnniversaryType type;

    @Bind("birthday_user_id")
    private String birthdayUserId;

    @Bind("recurrent")
    private Boolean recurrent;

    @Bind("recurrent_interval_type")
    private CRecurrentIntervalType recurrentIntervalType;

    @Bind("alert")
    private CAlert alert;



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
     * A call of setDate(null) does not compile, since null fits both the String and the Long
     * overload; cast the argument to pick one.
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * If formatting throws, the previous date stays and an IllegalArgumentException is thrown to
     * the caller.
     */
    public void setDate(Long dateTime) {
        try {
            this.date = DateUtils.formatDateTime(dateTime);
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot format date: " + dateTime, e);
        }
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * A null method becomes CM_DAY_ZERO and is kept in the field, so getMethod never returns null
     * and later reads see the stored default.
     */
    public CAnniversaryMethod getMethod() {
        if (this.method == null) {
            method = CAnniversaryMethod.CM_DAY_ZERO;
        }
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

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Same lazy default as getMethod: a null type becomes OTHER and stays stored.
     */
    public CAnniversaryType getType() {
        if (this.type == null) {
            this.type = CAnniversaryType.OTHER;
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

    /**
     * An explicit flag wins; when it is null, the result is whether an interval type is set.
     * Example: recurrent null with an interval type gives true, recurrent false with an interval
     * type still gives false, and both null give false.
     */
    public Boolean getRecurrent() {
        return recurrent == null ? this.recurrentIntervalType != null : recurrent;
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
