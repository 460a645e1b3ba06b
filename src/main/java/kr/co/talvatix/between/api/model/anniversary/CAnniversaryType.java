/*
 * Lists anniversary kinds; CAnniversary.getType falls back to OTHER when none is set.
 */
package kr.co.talvatix.between.api.model.anniversary;

public enum CAnniversaryType {
    OTHER,
    USER_BIRTHDAY,
    BIRTHDAY,
    DAY_WE_FIRST_MET,
    WEDDING_ANNIVERSARY,
    UNKNOWN
}
