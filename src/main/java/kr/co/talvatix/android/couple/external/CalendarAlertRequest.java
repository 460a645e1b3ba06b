/*
 * Builds a request to open CalendarDetailActivity for a calendar alert. Its extras hold either the
 * anniversary id or the event id, chosen by alert type, plus the occurrence time in milliseconds.
 */
package kr.co.talvatix.android.couple.external;

import android.content.Intent;
import android.os.Bundle;

import kr.co.talvatix.android.couple.feature.calendar.CalendarAlertInfo;
import kr.co.talvatix.android.couple.feature.calendar.CalendarDetailActivity;

public class CalendarAlertRequest extends StartActivityRequest {

	private final Bundle extras = new Bundle();

	public CalendarAlertRequest(CalendarAlertInfo calendarAlertInfo) {

		// Only ANNIVERSARY and CALENDAR alerts put an id. Any other type leaves just the
		// occurrence millis in the extras.
		if (calendarAlertInfo.getAlertType() == CalendarAlertInfo.AlertType.ANNIVERSARY) {
			extras.putString("kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_ANNIVERSARY_ID",
					calendarAlertInfo.getAnniversaryId());
		} else if (calendarAlertInfo.getAlertType() == CalendarAlertInfo.AlertType.CALENDAR) {
			extras.putString("kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_EVENT_ID",
					calendarAlertInfo.getEventId());
		}

		// Put for every alert type, after the id branch.
		extras.putLong("kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_OCCURRENCE_MILLIS",
				calendarAlertInfo.getOccMillis());
	}

	@Override
	public Class<?> getActivityClass() {
		return CalendarDetailActivity.class;
	}

	@Override
	public int getFlags() {
		return Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION;
	}

	@Override
	public int getRedirectCode() {
		return 0;
	}

	@Override
	public Bundle getBundle() {
		return extras;
	}

	@Override
	public Class<?> getDataClass() {
		return null;
	}

}
