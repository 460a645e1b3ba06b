/*
 * Holds a start and end instant as boxed Longs under the start_millis and end_millis keys, read
 * back as primitive longs.
 */
package kr.co.talvatix.between.sdk.service.api.model.calendar;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CEventInterval extends CBaseObject {


    @Bind("start_millis")
    private Long startMillis;

    @Bind("end_millis")
    private Long endMillis;

    public void setStartMillis(Long startMillis) {
        this.startMillis = startMillis;
    }

    /**
     * Returns a primitive long, so unboxing a start that was never set or bound throws
     * NullPointerException; the same holds for getEndMillis.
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
