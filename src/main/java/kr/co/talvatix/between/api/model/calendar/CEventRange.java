/*
 * Describes a date-time range with a timezone. Callers are expected to set the bounds from millis
 * through DateUtils, because the raw string setters are deprecated. The timezone is not defaulted
 * and stays null until set.
 */
package kr.co.talvatix.between.api.model.calendar;

import kr.co.talvatix.between.api.utils.DateUtils;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CEventRange {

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
     * Unlike the millis setters in CEvent, this one has no try block, so any exception from
     * DateUtils.formatDateTime reaches the caller. The field is then left unchanged.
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
