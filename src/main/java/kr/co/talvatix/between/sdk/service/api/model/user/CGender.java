/*
 * The two values held in the gender field of CUser.
 */
package kr.co.talvatix.between.sdk.service.api.model.user;

public enum CGender {
    // 남자
    MALE,
    // 여자
    FEMALE
}
