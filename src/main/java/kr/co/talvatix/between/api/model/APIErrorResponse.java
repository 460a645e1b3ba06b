/*
 * The body of a failed call: a type, a status and a nested error, each bound by its @Bind key. The
 * ProGuard keep annotations keep the class and its members so they are not removed or renamed.
 */
package kr.co.talvatix.between.api.model;

import kr.co.talvatix.between.api.model.error.CError;
import kr.co.talvatix.serial.annotation.Bind;
import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A failed call's body.
 */
@Keep
@KeepClassMembers
public class APIErrorResponse {

    @Bind("type")
    private String type;

    @Bind("status")
    private String status;

    /**
     * Null until bound or set; callers should check before reading it.
     */
    @Bind("error")
    private CError error;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public CError getError() {
        return error;
    }

    public void setError(CError error) {
        this.error = error;
    }
}
