/*
 * Bounds one occurrence with a start and an end, both ZonedDateTime values read from the
 * start_millis and end_millis keys. Nothing checks that the start comes before the end.
 */
package kr.co.talvatix.android.couple.between.api.model.calendar;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import org.threeten.bp.ZonedDateTime;

/**
 * API model read from the server's JSON; REventInterval is its stored copy.
 */
@JsonObject
public class CEventInterval {

    /**
     * Declared before the start field; field order has no effect on parsing.
     */
    @JsonField(name = "end_millis")
    ZonedDateTime endMillis;

    @JsonField(name = "start_millis")
    ZonedDateTime startMillis;

    public ZonedDateTime getEndMillis() {
        return endMillis;
    }

    public void setEndMillis(ZonedDateTime endMillis) {
        this.endMillis = endMillis;
    }

    public ZonedDateTime getStartMillis() {
        return startMillis;
    }

    public void setStartMillis(ZonedDateTime startMillis) {
        this.startMillis = startMillis;
    }
}
