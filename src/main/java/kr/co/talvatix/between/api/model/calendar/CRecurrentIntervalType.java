/*
 * Lists the repeat periods for a recurring event, plus UNKNOWN.
 */
package kr.co.talvatix.between.api.model.calendar;

public enum CRecurrentIntervalType {
    DAILY,
    WEEKLY,
    MONTHLY,
    YEARLY,
    UNKNOWN
}
