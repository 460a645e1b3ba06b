/*
 * Holds a nullable Boolean "result" and a nullable Long "revision", each bound to its JSON key for
 * both LoganSquare and Gson. Boxed types let a missing key stay null, which is distinct from false
 * or 0.
 */
package kr.co.talvatix.android.couple.between.api.service.calendar.response;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

@Keep
@JsonObject
public class DeleteEventResponse {

    @SerializedName("result")
    @JsonField(name = "result")
     Boolean result;

    @SerializedName("revision")
    @JsonField(name = "revision")
     Long revision;

    public Boolean getResult() {
        return result;
    }

    public Long getRevision() {
        return revision;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public void setRevision(Long revision) {
        this.revision = revision;
    }
}
