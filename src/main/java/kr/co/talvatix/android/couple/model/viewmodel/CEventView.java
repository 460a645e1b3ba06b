/*
 * Mutable holder of one CEvent with its key, icon type and interval, plus a start and end time
 * kept in splittedStartTime and splittedEndTime. Setters return this for chaining, and unset
 * fields stay null.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import kr.co.talvatix.android.couple.apt.RealmGenerate;
import kr.co.talvatix.android.couple.between.api.model.calendar.CEventIconType;
import kr.co.talvatix.android.couple.between.api.model.calendar.CEvent;
import kr.co.talvatix.android.couple.between.api.model.calendar.CEventInterval;
import org.threeten.bp.ZonedDateTime;
import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * View model stored as REventView; key is its primary key.
 */
@RealmGenerate
@Keep
@KeepClassMembers
public class CEventView {

    private CEventIconType iconType;
    /**
     * Set separately from event. Nothing here derives it from the event or checks that it comes
     * after splittedStartTime.
     */
    private ZonedDateTime splittedEndTime;
    private CEventInterval interval;
    /**
     * The setter stores the event reference it is given, not a copy.
     */
    private CEvent event;
    private String key;
    private ZonedDateTime splittedStartTime;

    public CEventIconType getIconType() {
        return iconType;
    }

    public CEventView setIconType(CEventIconType iconType) {
        this.iconType = iconType;
        return this;
    }

    public ZonedDateTime getSplittedEndTime() {
        return splittedEndTime;
    }

    public CEventView setSplittedEndTime(ZonedDateTime splittedEndTime) {
        this.splittedEndTime = splittedEndTime;
        return this;
    }

    public CEventInterval getInterval() {
        return interval;
    }

    public CEventView setInterval(CEventInterval interval) {
        this.interval = interval;
        return this;
    }

    public CEvent getEvent() {
        return event;
    }

    public CEventView setEvent(CEvent event) {
        this.event = event;
        return this;
    }

    public String getKey() {
        return key;
    }

    public CEventView setKey(String key) {
        this.key = key;
        return this;
    }

    public ZonedDateTime getSplittedStartTime() {
        return splittedStartTime;
    }

    public CEventView setSplittedStartTime(ZonedDateTime splittedStartTime) {
        this.splittedStartTime = splittedStartTime;
        return this;
    }
}
