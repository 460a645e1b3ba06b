/*
 * Wraps a reminder offset in minutes, and its minutes may be null. equals and hashCode both depend
 * only on that value, so durations can be compared and used in hashed collections.
 */
package kr.co.talvatix.between.api.model.calendar;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CDuration {

    @Bind("minutes")
    private Integer minutes;

    public CDuration() {
        super();
    }

    /**
     * The int is autoboxed, so durations built this way never hold null minutes.
     */
    public CDuration(int minutes) {
        this.minutes = minutes;
    }

    public Integer getMinutes() {
        return minutes;
    }

    public void setMinutes(Integer minutes) {
        this.minutes = minutes;
    }

    /**
     * Two durations are equal when both minutes are null or both hold equal values. One null and
     * one set gives false, and for a non-CDuration argument the result comes from Object.equals.
     */
    @Override
    public boolean equals(Object obj) {
        boolean rval = false;

        if (obj != null) {
            if (obj instanceof CDuration) {
                CDuration duration = (CDuration) obj;
                if (this.minutes == null && duration.getMinutes() == null) {
                    rval = true;
                } else if (this.minutes != null && duration.getMinutes() != null) {
                    rval = this.minutes.equals(duration.getMinutes());
                }
            } else {
                rval = super.equals(obj);
            }
        }
        return rval;
    }

    /**
     * With null minutes this returns a constant, so equal null-minute durations hash the same.
     */
    @Override
    public int hashCode() {
        return this.minutes != null ? minutes.hashCode() : 0;
    }
}
