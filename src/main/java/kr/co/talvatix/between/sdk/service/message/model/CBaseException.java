/*
 * Holds a server error from one call as a raw numeric code and a message, and maps that code to an
 * ErrorCode on request.
 */
package kr.co.talvatix.between.sdk.service.message.model;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.between.sdk.service.api.model.ErrorCode;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * An error the server raised for one call.
 */
@Keep
@KeepClassMembers
public class CBaseException extends CBaseObject {

    /**
     * A boxed Integer, so a missing "code" key reads as null.
     */
    @Bind("code")
    private Integer code;

    @Bind("message")
    private String message;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Calls ErrorCode.fromExceptionCode on each call and caches nothing, so the mapping always
     * follows the current code.
     */
    public ErrorCode getErrorCode() {
        return ErrorCode.fromExceptionCode(code);
    }
}
