/*
 * Wraps an alert offset in minutes, with equality and hashing based on the minutes value alone, so
 * CAlert can compare durations through Objects.equal.
 */
package kr.co.talvatix.between.sdk.service.api.model.calendar;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CDuration extends CBaseObject {

    @Bind("minutes")
    private Integer minutes;

    public Integer getMinutes() {
        return minutes;
    }

    public void setMinutes(Integer minutes) {
        this.minutes = minutes;
    }

    public CDuration() {
    }

    /**
     * The int is autoboxed, so durations built this way never have null minutes.
     */
    public CDuration(int min) {
        this.minutes = min;
    }

    /**
     * Two durations are equal when both minutes are null or both hold the same value; a null and a
     * set value are unequal. An argument that is not a CDuration falls back to the superclass
     * equals.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o != null) {
            if (o instanceof CDuration) {

                CDuration value = (CDuration) o;

                if (this.minutes == null && value.getMinutes() == null) {
                    result = true;
                } else if (this.minutes != null && value.getMinutes() != null) {
                    result = this.minutes.equals(value.getMinutes());
                }
            } else {
                result = super.equals(o);
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Equal minutes give equal hashes; all durations with null minutes share the same hash.
        return minutes != null ? minutes.hashCode() : 0;
    }
}
