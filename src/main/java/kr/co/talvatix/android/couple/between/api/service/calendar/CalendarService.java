package kr.co.talvatix.android.couple.between.api.service.calendar;

import kr.co.talvatix.android.couple.between.api.model.CCollection;
import kr.co.talvatix.android.couple.between.api.model.calendar.CCalendar;
import kr.co.talvatix.android.couple.between.api.service.calendar.response.GetEventByRangeResponse;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * Retrofit 1 interface of the shared calendar; its methods block until the response arrives.
 */
public interface CalendarService {

	@GET("/{userId}/calendars")
	CCollection<CCalendar> getCalendars(@Path("userId") String userId);

	/**
	 * The range is a JSON object with start_datetime and end_datetime; the reply holds the events
	 * and, per event id, their intervals inside the range.
	 */
	@GET("/{calendarId}/events/range")
	GetEventByRangeResponse getEventsByRange(@Path("calendarId") String calendarId, @Query("range") String range);
}
