/*
 * Response to a calendar query over a range: the events found, a view of their intervals grouped
 * by String key, a page token, the calendar revision and a revised flag. Every field is bound from
 * its @Bind key and exposed through plain accessors with no logic.
 */
package kr.co.talvatix.between.api.service.calendar.response;

import java.util.List;
import java.util.Map;

import kr.co.talvatix.between.api.model.calendar.CEvent;
import kr.co.talvatix.between.api.model.calendar.CEventInterval;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class GetEventByRangeResponse {

    @Bind("revised")
    private Boolean revised;

    @Bind("events")
    private List<CEvent> events;

    /**
     * Maps each String key to a list of intervals; the format of the keys is not fixed by this
     * class.
     */
    @Bind("event_view")
    private Map<String, List<CEventInterval>> eventView;

    @Bind("next_page_token")
    private String nextPageToken;

    /**
     * Bound from calendar_revision but named revision, and typed Integer, unlike the Long revision
     * in DeleteEventResponse, so take care when comparing or passing the two.
     */
    @Bind("calendar_revision")
    private Integer revision;

    public Boolean getRevised() {
        return revised;
    }

    public void setRevised(Boolean revised) {
        this.revised = revised;
    }

    public List<CEvent> getEvents() {
        return events;
    }

    public void setEvents(List<CEvent> events) {
        this.events = events;
    }

    public Map<String, List<CEventInterval>> getEventView() {
        return eventView;
    }

    public void setEventView(Map<String, List<CEventInterval>> eventView) {
        this.eventView = eventView;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }

    public Integer getRevision() {
        return revision;
    }

    public void setRevision(Integer revision) {
        this.revision = revision;
    }

}
