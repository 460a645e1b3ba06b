/*
 * Lists the kinds of calendar event, with RECURRENT deprecated and UNKNOWN included.
 */
package kr.co.talvatix.between.api.model.calendar;

public enum CEventType {
    ANNIVERSARY,
    @Deprecated RECURRENT,
    EVENT,
    UNKNOWN
}
