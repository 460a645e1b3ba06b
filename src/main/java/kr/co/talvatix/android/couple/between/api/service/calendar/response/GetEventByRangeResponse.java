/*
 * Holds the parts of an event range response. They are a keyed map of CEventInterval lists, a list
 * of CEvent, a next page token string, a revised flag and an integer revision. Each field is bound
 * to the same JSON key for LoganSquare and Gson, and @Keep guards the class against shrinking.
 */
package kr.co.talvatix.android.couple.between.api.service.calendar.response;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import kr.co.talvatix.android.couple.between.api.model.calendar.CEvent;
import kr.co.talvatix.android.couple.between.api.model.calendar.CEventInterval;

@Keep
@JsonObject
public class GetEventByRangeResponse {

    /**
     * A key may map to a null list when its JSON value was null or not an array.
     */
    @SerializedName("event_view")
    @JsonField(name = "event_view")
    Map<String, List<CEventInterval>> eventView;

    @SerializedName("events")
    @JsonField(name = "events")
    List<CEvent> events;

    /**
     * Null when the key is absent or JSON null.
     */
    @SerializedName("next_page_token")
    @JsonField(name = "next_page_token")
    String nextPageToken;

    @SerializedName("revised")
    @JsonField(name = "revised")
    Boolean revised;

    /**
     * The Java name differs from its JSON key "calendar_revision", and getRevision and setRevision
     * read and write this field.
     */
    @SerializedName("calendar_revision")
    @JsonField(name = "calendar_revision")
    Integer revision;

    /**
     * Returns the stored map itself, so changes made through it also change this response.
     */
    public Map<String, List<CEventInterval>> getEventView() {
        return eventView;
    }

    public List<CEvent> getEvents() {
        return events;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public Boolean getRevised() {
        return revised;
    }

    public Integer getRevision() {
        return revision;
    }

    public void setEventView(Map<String, List<CEventInterval>> eventView) {
        this.eventView = eventView;
    }

    public void setEvents(List<CEvent> events) {
        this.events = events;
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }

    public void setRevised(Boolean revised) {
        this.revised = revised;
    }

    public void setRevision(Integer revision) {
        this.revision = revision;
    }
}
