/*
 * Wraps the CError under the error key of a failed call's body. getError returns null until an
 * error is set, so callers check it before reading the code or message.
 */
package kr.co.talvatix.between.sdk.service.api.model;

import kr.co.talvatix.between.api.model.error.CError;
import kr.co.talvatix.serial.annotation.Bind;
import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A failed call's body: {"error": {"code": ..., "message": ...}}.
 */
@Keep
@KeepClassMembers
public class CExceptionResult extends CBaseObject {

    @Bind("error")
    private CError error;

    public CError getError() {
        return error;
    }

    public void setError(CError error) {
        this.error = error;
    }
}
