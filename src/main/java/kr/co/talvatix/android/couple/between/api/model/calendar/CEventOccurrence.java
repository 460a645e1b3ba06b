/*
 * Joins a full CEvent with a CEventInterval giving this occurrence's start and end. Both nest
 * whole, are parsed by their own models and stay null when their keys are absent.
 */
package kr.co.talvatix.android.couple.between.api.model.calendar;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * API model read from the server's JSON; REventOccurrence is its stored copy.
 */
@JsonObject
public class CEventOccurrence {

    @JsonField(name = "interval")
    CEventInterval interval;

    @JsonField(name = "event")
    CEvent event;

    public CEventInterval getInterval() {
        return interval;
    }

    public void setInterval(CEventInterval interval) {
        this.interval = interval;
    }

    public CEvent getEvent() {
        return event;
    }

    public void setEvent(CEvent event) {
        this.event = event;
    }
}
