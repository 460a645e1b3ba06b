/*
 * Holds an API error reply: a type, a status and a nested CError, each with getters and setters.
 * The matching Gson and LoganSquare annotations make both libraries use the same JSON keys, and
 * toString prints all three fields.
 */
package kr.co.talvatix.android.couple.between.api.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import kr.co.talvatix.android.couple.between.api.model.error.CError;

@JsonObject
public class APIErrorResponse {

    @SerializedName("type")
    @JsonField(name = "type")
    String type;

    @SerializedName("status")
    @JsonField(name = "status")
    String status;

    @SerializedName("error")
    @JsonField(name = "error")
    CError error;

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

    @Override
    public String toString() {
        // Guava's helper prints null fields too, e.g. APIErrorResponse{type=x, status=y,
        // error=null}.
        return com.google.common.base.MoreObjects.toStringHelper(this)
                .add("type", type)
                .add("status", status)
                .add("error", error)
                .toString();
    }
}
