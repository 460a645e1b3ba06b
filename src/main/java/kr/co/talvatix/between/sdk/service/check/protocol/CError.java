/*
 * Holds the check server's error pair, read from "error_id" and "error_code", with getters and
 * setters for each.
 */
package kr.co.talvatix.between.sdk.service.check.protocol;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The check server's error: its id and code (see CErrorCode).
 */
@Keep
@KeepClassMembers
public class CError {

    @Bind("error_id")
    private String errorId;

    /**
     * A boxed Integer, so a response without "error_code" yields null instead of 0.
     */
    @Bind("error_code")
    private Integer errorCode;

    public String getErrorId() {
        return errorId;
    }

    public void setErrorId(String errorId) {
        this.errorId = errorId;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }
}
