/*
 * Lists the periods by which a recurrent event can repeat, from daily to yearly.
 */
package kr.co.talvatix.between.sdk.service.api.model.calendar;

public enum CRecurrentIntervalType {
    DAILY,
    WEEKLY,
    MONTHLY,
    YEARLY;
}
