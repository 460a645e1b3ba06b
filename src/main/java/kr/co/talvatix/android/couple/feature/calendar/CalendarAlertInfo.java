/*
 * Immutable holder filled in one constructor call. It keeps the alert type, both possible ids and
 * the occurrence time, each returned by a getter with no null checks or defaults.
 */
package kr.co.talvatix.android.couple.feature.calendar;

/**
 * What a calendar alert is about: an anniversary or an event, with the occurrence it fires for.
 */
public class CalendarAlertInfo {
    public enum AlertType {
        ANNIVERSARY,
        CALENDAR
    }

    private final AlertType alertType;
    private final String anniversaryId;
    private final String eventId;
    /**
     * Stored as given; no unit conversion or validation happens here.
     */
    private final long occMillis;

    public CalendarAlertInfo(AlertType alertType, String anniversaryId, String eventId, long occMillis) {
        this.alertType = alertType;
        this.anniversaryId = anniversaryId;
        this.eventId = eventId;
        this.occMillis = occMillis;
    }

    public AlertType getAlertType() {
        return alertType;
    }

    public String getAnniversaryId() {
        return anniversaryId;
    }

    public String getEventId() {
        return eventId;
    }

    public long getOccMillis() {
        return occMillis;
    }
}
