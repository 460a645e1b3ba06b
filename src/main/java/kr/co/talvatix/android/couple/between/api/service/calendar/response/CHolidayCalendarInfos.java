/*
 * Holds the "data" list of CHolidayCalendarInfo, with the same JSON key declared for both
 * LoganSquare and Gson. @Keep keeps code shrinking from removing or renaming the class and its
 * members.
 */
package kr.co.talvatix.android.couple.between.api.service.calendar.response;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.calendar.CHolidayCalendarInfo;

@Keep
@JsonObject
public class CHolidayCalendarInfos {

    @SerializedName("data")
    @JsonField(name = "data")
    List<CHolidayCalendarInfo> data;

    public List<CHolidayCalendarInfo> getData() {
        return data;
    }

    /**
     * Stores the given list reference as is and returns this, so that calls can be chained.
     */
    public CHolidayCalendarInfos setData(List<CHolidayCalendarInfo> data) {
        this.data = data;
        return this;
    }
}
