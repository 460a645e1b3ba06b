/*
 * Holds the code and message of a server error, the value under the error key in CExceptionResult.
 * Both fields are boxed, so either can be null, and the setters store what they are given.
 */
package kr.co.talvatix.between.api.model.error;

import kr.co.talvatix.serial.annotation.Bind;
import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The server's error: its numeric code (see ErrorCode) and message.
 */
@Keep
@KeepClassMembers
public class CError {

    @Bind("code")
    private Integer code;

    @Bind("message")
    private String message;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
