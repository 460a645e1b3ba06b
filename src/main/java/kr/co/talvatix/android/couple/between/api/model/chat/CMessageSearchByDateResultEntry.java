/*
 * Holds one date result: two string ids, a count and a calendar date. The annotations map each
 * field to the same JSON key for both Gson and LoganSquare. Each setter returns this, so calls can
 * be chained.
 */
package kr.co.talvatix.android.couple.between.api.model.chat;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import kr.co.talvatix.android.couple.core.json.converter.ISO8601LocalDateConverter;

import org.threeten.bp.LocalDate;

@Keep
@JsonObject
public class CMessageSearchByDateResultEntry {

    /**
     * The Java name differs from the JSON key, so both annotations must change together if the key
     * changes.
     */
    @SerializedName("end_id")
    @JsonField(name = "end_id")
    String contextEndId;

    @SerializedName("start_id")
    @JsonField(name = "start_id")
    String contextStartId;

    @SerializedName("count")
    @JsonField(name = "count")
    Integer count;

    /**
     * The date is stored without a time of day and goes through the ISO 8601 local date converter
     * in LoganSquare.
     */
    @SerializedName("date")
    @JsonField(name = "date", typeConverter = ISO8601LocalDateConverter.class)
    LocalDate date;

    public String getContextEndId() {
        return contextEndId;
    }

    public String getContextStartId() {
        return contextStartId;
    }

    public Integer getCount() {
        return count;
    }

    public LocalDate getDate() {
        return date;
    }

    /**
     * Returns this, so setContextEndId(a).setCount(3) sets both fields on the same object.
     */
    public CMessageSearchByDateResultEntry setContextEndId(String contextEndId) {
        this.contextEndId = contextEndId;
        return this;
    }

    public CMessageSearchByDateResultEntry setContextStartId(String contextStartId) {
        this.contextStartId = contextStartId;
        return this;
    }

    public CMessageSearchByDateResultEntry setCount(Integer count) {
        this.count = count;
        return this;
    }

    public CMessageSearchByDateResultEntry setDate(LocalDate date) {
        this.date = date;
        return this;
    }

}
