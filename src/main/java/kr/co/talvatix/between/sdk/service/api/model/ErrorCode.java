/*
 * Maps integer error codes to named constants. Each constant holds one code, a static block
 * indexes all of them in an unmodifiable map, and fromExceptionCode or its alias getByCode look
 * codes up there, falling back to UNKNOWN.
 */
package kr.co.talvatix.between.sdk.service.api.model;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Map;

public enum ErrorCode {

    /**
     * Integer.MAX_VALUE is also in the map, so looking it up yields UNKNOWN, the same as a missing
     * code.
     */
    UNKNOWN    (Integer.MAX_VALUE),
    ALREADY_CREATED_USER(0x01000001),
    PASSWORD_NOT_MATCH(0x01000002),
    PENDING_RELATION_REQ_EXISTS(0x01000003),
    RELATIONSHIP_EXISTS(0x01000004),
    INVALID_TOKEN(0x01000005),
    INSUFFICIENT_PERMISSION(0x01000006),
    MALFORMED_EMAIL(0x01000007),
    INVALID_SHARD(0x01000008),
    INACTIVATED_RELATIONSHIP(0x01000009),
    EXPIRED_TOKEN(0x0100000a),
    ACCOUNT_DOES_NOT_EXISTS(0x0100000b),
    PARTNER_DOES_NOT_EXISTS(0x0100000c),
    BAD_PATH(0x0100000d),
    NOT_ALLOWED(0x0100000e),
    REVOKED_TOKEN(0x0100000f),
    REISSUE_TOKEN(0x01000010),
    DELETED_ACCOUNT(0x01000011),
    ACCOUNT_EMAIL_CHANGED(0x01000012),
    USER_DOES_NOT_EXISTS(0x01000013),
    DISCONNECTED_RELATIONSHIP(0x01000014),
    RELATIONSHIP_DOES_NOT_EXISTS(0x01000015),
    INVALID_ARGUMENT(0x01000016),
    TEMPORARY_UNAVAILABLE(0x01000017),
    MALFORMED_PASSWORD(0x01000018),
    MAXIMUM_EXCEEDED(0x01000019),
    ELEMENT_NOT_FOUND(0x0100001a),
    USER_BIRTHDAY_ALREADY_EXISTS(0x01000020),
    NOT_ENOUGH_COIN(0x01000027),
    AUTH_BLOCKED(0x01000028),
    THREAD_EXISTS(0x02000001),
    MAINTENANCE(0x03000001),
    UPGRADE_RELOGIN_NEEDED(0x04000001),
    ELEMENT_ALREADY_EXISTS(0x0100001b),
    CREDENTIAL_ALREADY_EXISTS(0x0100001c),
    RELATIONSHIP_CHANGED(0x04000002),
    INVALID_INVITE_CODE(0x01000032),
    EXPIRED_INVITE_CODE(0x01000033),
    SELF_INVITE_CODE(0x01000034),
    ALREADY_MATCHED(0x01000037),
    // no baseConstants code names a pending phone request; the next free one after the pin codes
    PENDING_PHONE_REQUEST(0x01000035),
    ;


    private static final Map<Integer, ErrorCode> codeMap;
    static {
        // Enum constants are created before this block runs, so values() already holds all of
        // them. If two constants shared a code, only the last one put would remain.
        Map<Integer, ErrorCode> map = Maps.newHashMap();
        for(ErrorCode c: values()) {
            map.put(c.getExceptionCode(), c);
        }
        codeMap = Collections.unmodifiableMap(map);
    }
    
    /**
     * Null and unmapped codes both give UNKNOWN. For example, 0x01000005 returns INVALID_TOKEN,
     * and 0x01000036, which no constant holds, returns UNKNOWN.
     */
    public static ErrorCode fromExceptionCode(Integer exceptionCode) {
        return (exceptionCode == null || !codeMap.containsKey(exceptionCode)) ? UNKNOWN : codeMap.get(exceptionCode);
    }

    /**
     * Performs the same lookup under another name, with the same UNKNOWN fallback.
     */
    public static ErrorCode getByCode(Integer code) {
        return fromExceptionCode(code);
    }


    private final int exceptionCode;

    private ErrorCode(int exceptionCode) {
        this.exceptionCode = exceptionCode;
    }
    
    public int getExceptionCode() {
        return exceptionCode;
    }


}
