/*
 * Holds one day of a message-search-by-date result as bound by Jackson: the day, a count, and two
 * message ids taken from start_id and end_id. The date is read through a project annotation that
 * names an ISO 8601 converter. Setters return the instance for chaining.
 */
package kr.co.talvatix.android.couple.between.api.model.chat;

import com.fasterxml.jackson.annotation.JsonProperty;

import kr.co.talvatix.android.couple.core.jackson.JsonLocalDateProperty;
import kr.co.talvatix.android.couple.core.jackson.converter.ISO8601LocalDateConverter;

import org.threeten.bp.LocalDate;

/**
 * model class for entry of messageSearchByDate API result
 */
public class MessageSearchByDateResultEntry {

    /**
     * The date goes through the converter named in JsonLocalDateProperty rather than the plain
     * JsonProperty mapping alone.
     */
    @JsonProperty("date")
    @JsonLocalDateProperty(ISO8601LocalDateConverter.class)
    private LocalDate date;

    /**
     * Boxed, so a missing count is null and callers must check before unboxing.
     */
    @JsonProperty("count")
    private Integer count;

    /**
     * The wire names start_id and end_id differ from the Java field names. Renaming these fields
     * does not change the JSON keys, because the annotations fix them.
     */
    @JsonProperty("start_id")
    private String contextStartId;

    @JsonProperty("end_id")
    private String contextEndId;

    public LocalDate getDate() {
        return date;
    }

    /**
     * Each setter returns this, so an entry can be built in one chained expression.
     */
    public MessageSearchByDateResultEntry setDate(LocalDate date) {
        this.date = date;
        return this;
    }

    public Integer getCount() {
        return count;
    }

    public MessageSearchByDateResultEntry setCount(Integer count) {
        this.count = count;
        return this;
    }

    public String getContextStartId() {
        return contextStartId;
    }

    public MessageSearchByDateResultEntry setContextStartId(String contextStartId) {
        this.contextStartId = contextStartId;
        return this;
    }

    public String getContextEndId() {
        return contextEndId;
    }

    public MessageSearchByDateResultEntry setContextEndId(String contextEndId) {
        this.contextEndId = contextEndId;
        return this;
    }
}
