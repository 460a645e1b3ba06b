package kr.co.talvatix.between.sdk.service.api.model.calendar;

import java.util.List;
import java.util.Map;

import kr.co.talvatix.between.api.model.calendar.CEvent;
import kr.co.talvatix.between.api.model.calendar.CEventInterval;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * One page of calendar events. nextPageToken carries the position for the next request.
 */
@Keep
@KeepClassMembers
public class CEventRangeResult extends CBaseObject {
	
	@Bind("revised")
	private Boolean revised;
	
	@Bind("next_page_token")
	private String nextPageToken;

	@Bind("events")
	private List<CEvent> events;

	/**
	 * Keyed by string. Each key holds intervals describing which part of the range the events
	 * cover.
	 */
	@Bind("event_view")
	private Map<String, List<CEventInterval>> eventView;

	/**
	 * true if the requested event list and event list the server has are the same.
	 * false otherwise.
	 */
	public void setRevised(Boolean revised) {
		this.revised = revised;
	}

	/**
	 * true if the requested event list and event list the server has are the same.
	 * false otherwise. You cannot know this until you request again using the same calendar_revised provided by response
	 * of previous request. (attention : returns false when you request first)
	 */
	public boolean getRevised() {
		// The field is a Boolean while the return type is boolean, so the value is unboxed here; a missing value reads as false.
		return revised != null && revised;
	}

	/**
	 * list of fetched event.
	 * If client side has valid calendar_revision, this could be "partial" list of whole event list.
	 * In this case, client need to update and manage event from this list individually.
	 */
	public void setEvents(List<CEvent> events) {
		this.events = events;
	}

	/**
	 * list of fetched event.
	 * If client side has valid calendar_revision, this could be "partial" list of whole event list.
	 * In this case, client need to update and manage event from this list individually.
	 * for the details of partial list, refer the event_view in CEventRangeResult
	 */
	public List<CEvent> getEvents() {
		return events;
	}

	/**
	 * for the case of requested event list's calendar_revision is valid,
	 * server returns the list of event in the time range but it could be "partial" of the whole list.
	 * In this case, client has to make a copy of whole list in order to create a list of event for calendar UI.
	 * This field provides list of (begin ordinate, end ordinate) of the time range.
	 */
	public void setEventView(Map<String, List<CEventInterval>> eventView) {
		this.eventView = eventView;
	}

	/**
	 * for the case of requested event list's calendar_revision is valid,
	 * server returns the list of event in the time range but it could be "partial" of the whole list.
	 * In this case, client has to make a copy of whole list in order to create a list of event for calendar UI.
	 * This field provides list of (begin ordinate, end ordinate) of the time range.
	 */
	public Map<String, List<CEventInterval>> getEventView() {
		return eventView;
	}

	public void setNextPageToken(String nextPageToken) {
		this.nextPageToken = nextPageToken;
	}

	public String getNextPageToken() {
		return nextPageToken;
	}

}
