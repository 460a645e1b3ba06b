/*
 * Holds the "data" list of CHolidayCalendar, bound to the same JSON key for LoganSquare and Gson.
 * @Keep stops shrinking tools from removing or renaming the class.
 */
package kr.co.talvatix.android.couple.between.api.service.calendar.response;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.calendar.CHolidayCalendar;

@Keep
@JsonObject
public class CHolidayCalendars {

    @SerializedName("data")
    @JsonField(name = "data")
    List<CHolidayCalendar> data;

    public List<CHolidayCalendar> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference and returns this, so that setters can be chained.
     */
    public CHolidayCalendars setData(List<CHolidayCalendar> data) {
        this.data = data;
        return this;
    }
}
