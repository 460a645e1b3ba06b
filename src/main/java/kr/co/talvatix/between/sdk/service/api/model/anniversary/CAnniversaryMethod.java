/*
 * Counting modes for an anniversary; CAnniversary.getMethod falls back to CM_DAY_ZERO.
 */
package kr.co.talvatix.between.sdk.service.api.model.anniversary;

public enum CAnniversaryMethod {
    CM_DAY_ONE,
    CM_DAY_ZERO,
}
