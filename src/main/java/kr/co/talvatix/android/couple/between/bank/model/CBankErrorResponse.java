package kr.co.talvatix.android.couple.between.bank.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The body of a bank error answer: the error under "error".
 */
@JsonObject
public class CBankErrorResponse {

    @JsonField(name = "error")
    CBankError error;

    public CBankError getError() {
        return error;
    }

    public void setError(CBankError error) {
        this.error = error;
    }
}
