/*
 * Wraps a single CMoment under the moment JSON key for both Gson and LoganSquare. The generated
 * mapper fills it through setMoment and leaves the key out of its output when the moment is null.
 */
package kr.co.talvatix.android.couple.between.api.service.moment.response;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import kr.co.talvatix.between.api.model.moment.CMoment;

@Keep
@JsonObject
public class MediaUploadResponse {

    @SerializedName("moment")
    @JsonField(name = "moment")
    CMoment moment;

    public CMoment getMoment() {
        return moment;
    }

    public void setMoment(CMoment moment) {
        this.moment = moment;
    }
}
