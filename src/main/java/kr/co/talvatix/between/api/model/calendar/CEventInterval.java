/*
 * Carries a start and end instant in milliseconds under the start_millis and end_millis keys. The
 * boxed fields are exposed through primitive getters.
 */
package kr.co.talvatix.between.api.model.calendar;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CEventInterval {

    @Bind("start_millis")
    private Long startMillis;

    @Bind("end_millis")
    private Long endMillis;

    public void setStartMillis(Long startMillis) {
        this.startMillis = startMillis;
    }

    /**
     * The stored Long is unboxed, so reading it before a value is set, or after null is set,
     * throws NullPointerException. getEndMillis behaves the same way.
     */
    public long getStartMillis() {
        return startMillis;
    }

    public void setEndMillis(Long endMillis) {
        this.endMillis = endMillis;
    }

    public long getEndMillis() {
        return endMillis;
    }

}
