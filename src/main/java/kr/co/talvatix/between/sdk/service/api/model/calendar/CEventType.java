/*
 * Names the kinds of calendar event stored as an event's type; RECURRENT is deprecated.
 */
package kr.co.talvatix.between.sdk.service.api.model.calendar;

public enum CEventType {
    ANNIVERSARY,

    @Deprecated RECURRENT,

    EVENT;

}
