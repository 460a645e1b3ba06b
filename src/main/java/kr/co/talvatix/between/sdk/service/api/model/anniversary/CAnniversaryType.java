/*
 * Anniversary categories; CAnniversary.getType substitutes OTHER when none is set.
 */
package kr.co.talvatix.between.sdk.service.api.model.anniversary;

public enum CAnniversaryType {
    OTHER,
    USER_BIRTHDAY,
    BIRTHDAY,
    DAY_WE_FIRST_MET,
    WEDDING_ANNIVERSARY
}
