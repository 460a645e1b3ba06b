/*
 * Holds one page of a message-search-by-date response as bound by Jackson. It contains the list of
 * per-day entries plus the next_token and next_after_millis values from the same JSON object. Each
 * setter returns the instance so calls can be chained.
 */
package kr.co.talvatix.android.couple.between.api.model.chat;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * model class for result of messageSearchByDate API
 */
public class MessageSearchByDateResult {

    /**
     * This stays null when the JSON has no data key, rather than becoming an empty list.
     */
    @JsonProperty("data")
    private List<MessageSearchByDateResultEntry> data;

    /**
     * The JSON key next_token maps to nextToken. The field is null when the key is absent.
     */
    @JsonProperty("next_token")
    private String nextToken;

    /**
     * Boxed, so an absent next_after_millis reads as null rather than 0.
     */
    @JsonProperty("next_after_millis")
    private Integer nextAfterMillis;

    public List<MessageSearchByDateResultEntry> getData() {
        return data;
    }

    /**
     * This setter returns this for chaining, like the other setters here.
     */
    public MessageSearchByDateResult setData(List<MessageSearchByDateResultEntry> data) {
        this.data = data;
        return this;
    }

    public String getNextToken() {
        return nextToken;
    }

    public MessageSearchByDateResult setNextToken(String nextToken) {
        this.nextToken = nextToken;
        return this;
    }

    public Integer getNextAfterMillis() {
        return nextAfterMillis;
    }

    public MessageSearchByDateResult setNextAfterMillis(Integer nextAfterMillis) {
        this.nextAfterMillis = nextAfterMillis;
        return this;
    }
}
