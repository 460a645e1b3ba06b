/*
 * Describes a time window as formatted datetime strings plus a timezone ID. The long setters
 * format milliseconds through DateUtils, while the string setters are deprecated. Unlike CEvent,
 * timezone here has no default value and starts as null.
 */
package kr.co.talvatix.between.sdk.service.api.model.calendar;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.between.api.utils.DateUtils;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CEventRange extends CBaseObject {

    @Bind("start_datetime")
    private String startDatetime;

    @Bind("end_datetime")
    private String endDatetime;

    @Bind("timezone")
    private String timezone;

    public String getStartDatetime() {
        return startDatetime;
    }

    @Deprecated
    public void setStartDatetime(String startDatetime) {
        this.startDatetime = startDatetime;
    }

    /**
     * There is no try/catch here, unlike CEvent's setters, so any exception from DateUtils reaches
     * the caller and leaves startDatetime unchanged.
     */
    public void setStartDatetime(long startDatetimeMillis) {
        this.startDatetime = DateUtils.formatDateTime(startDatetimeMillis);
    }

    public String getEndDatetime() {
        return endDatetime;
    }

    @Deprecated
    public void setEndDatetime(String endDatetime) {
        this.endDatetime = endDatetime;
    }

    public void setEndDatetime(long endDatetimeMillis) {
        this.endDatetime = DateUtils.formatDateTime(endDatetimeMillis);
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

}
