/*
 * Lists how an anniversary counts days; CAnniversary.getMethod falls back to CM_DAY_ZERO when none
 * is set.
 */
package kr.co.talvatix.between.api.model.anniversary;

public enum CAnniversaryMethod {
    CM_DAY_ONE,
    CM_DAY_ZERO,
    UNKNOWN
}
