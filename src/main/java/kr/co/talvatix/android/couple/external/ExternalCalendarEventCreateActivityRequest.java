/*
 * Turns a calendar deep link into a request for the event-edit screen. The constructor reads query
 * parameters from the intent's data URI into a CEvent, setting each field only when its parameter
 * is non-empty, and adds an alert when recipients are given. It then converts the event to a
 * CEventModel, computes its shown dates and stores the wrapped model in extras for
 * CalendarEditActivity.
 */
package kr.co.talvatix.android.couple.external;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

import kr.co.talvatix.android.couple.feature.calendar.CalendarEditActivity;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.model.CEventModel;
import kr.co.talvatix.android.couple.model.CModels;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;
import kr.co.talvatix.between.api.model.calendar.CAlert;
import kr.co.talvatix.between.api.model.calendar.CDuration;
import kr.co.talvatix.between.api.model.calendar.CEvent;
import kr.co.talvatix.between.api.model.calendar.CEventType;
import kr.co.talvatix.between.api.model.calendar.CRecurrentIntervalType;

public class ExternalCalendarEventCreateActivityRequest extends StartActivityRequest {

	/**
	 * Accepted alert offsets in minutes: 0, 10, 30, 60, 1440 (one day) and 10080 (one week).
	 */
	private static Set<Integer> allowedAlertMinutes = Sets.newHashSet();

	static {
		allowedAlertMinutes.add(0);
		allowedAlertMinutes.add(10);
		allowedAlertMinutes.add(30);
		allowedAlertMinutes.add(60);
		allowedAlertMinutes.add(24 * 60);
		allowedAlertMinutes.add(7 * 24 * 60);
	}

	private Bundle extras = new Bundle();

	public ExternalCalendarEventCreateActivityRequest(Intent intent) {
		// The intent must carry a data URI. getQueryParameter returns null for an absent
		// parameter, and the checks below treat that like an empty one.
		Uri uri = intent.getData();
		String title = uri.getQueryParameter("title");
		String location = uri.getQueryParameter("location");
		String note = uri.getQueryParameter("note");

		String eventType = uri.getQueryParameter("event_type");

		String startDatetime = uri.getQueryParameter("start_datetime");
		String endDatetime = uri.getQueryParameter("end_datetime");
		String timeZone = uri.getQueryParameter("timezone");

		String allDay = uri.getQueryParameter("all_day");

		String startDate = uri.getQueryParameter("start_date");
		String endDate = uri.getQueryParameter("end_date");

		String recurrent = uri.getQueryParameter("recurrent");
		String recurrentIntervalType = uri.getQueryParameter("recurrent_interval_type");
		String recurrentEndDate = uri.getQueryParameter("recurrent_until_date");

		String alertRecipients = uri.getQueryParameter("alert_recipients");
		String alertBeforeMinutesString = uri.getQueryParameter("alert_before_minutes");

		CEvent event = new CEvent();

		if (!Strings.isNullOrEmpty(title)) {
			event.setTitle(title);
		}

		if (!Strings.isNullOrEmpty(location)) {
			event.setLocation(location);
		}

		if (!Strings.isNullOrEmpty(note)) {
			event.setNote(note);
		}

		if (!Strings.isNullOrEmpty(eventType)) {

			// valueOf throws IllegalArgumentException for an unknown name; the field is then left
			// unset. The same holds for the interval type.
			try {
				event.setEventType(CEventType.valueOf(eventType));
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}

		}

		if (!Strings.isNullOrEmpty(startDatetime)) {

			event.setStartDatetime(startDatetime);

		}

		if (!Strings.isNullOrEmpty(endDatetime)) {

			event.setEndDatetime(endDatetime);

		}
		if (!Strings.isNullOrEmpty(timeZone)) {
			event.setTimezone(timeZone);
		}

		// Boolean.parseBoolean yields true only for "true", ignoring case, so values such as "1"
		// or "yes" set false. The same holds for recurrent.
		if (!Strings.isNullOrEmpty(allDay)) {

			event.setAllDay(Boolean.parseBoolean(allDay));

		}

		if (!Strings.isNullOrEmpty(startDate)) {
			event.setStartDate(startDate);
		}

		if (!Strings.isNullOrEmpty(endDate)) {
			event.setEndDate(endDate);
		}

		if (!Strings.isNullOrEmpty(recurrent)) {
			event.setRecurrent(Boolean.parseBoolean(recurrent));
		}

		if (!Strings.isNullOrEmpty(recurrentIntervalType)) {
			try {
				event.setRecurrentIntervalType(CRecurrentIntervalType.valueOf(recurrentIntervalType));
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		}

		if (!Strings.isNullOrEmpty(recurrentEndDate)) {
			event.setRecurrentUntilDate(recurrentEndDate);
		}

		StateCtx stateCtx = Injector.getGraph().get(
				StateCtx.class);

		// The alert, including alert_before_minutes, is built only when alert_recipients is given.
		// Without it the minutes parameter is ignored.
		if (!Strings.isNullOrEmpty(alertRecipients)) {
			CAlert calendarAlertRequest = new CAlert();
			List<String> recipients = Lists.newArrayList();

			// Recipient ids are read from the stored users. Any value other than these three
			// leaves the recipient list empty, while the alert is still attached to the event.
			if ("BOTH".equals(alertRecipients)) {
				recipients.add(UserStates.MY_USER.get(stateCtx).getId());
				recipients.add(UserStates.PARTNER_USER.get(stateCtx).getId());
			} else if ("ME".equals(alertRecipients)) {
				recipients.add(UserStates.MY_USER.get(stateCtx).getId());
			} else if ("PARTNER".equals(alertRecipients)) {
				recipients.add(UserStates.PARTNER_USER.get(stateCtx).getId());
			}

			calendarAlertRequest.setUserIds(recipients);

			List<CDuration> alertDurationSeconds = Lists.newArrayList();
			// Offsets outside the allowed set fall back to 0. A non-numeric value also falls
			// back to 0.
			int alertBeforeMinutes = 0;
			if (!Strings.isNullOrEmpty(alertBeforeMinutesString)) {
				try {
					alertBeforeMinutes = Integer.parseInt(alertBeforeMinutesString);
				} catch (NumberFormatException e) {
					alertBeforeMinutes = 0;
				}
			}
			// For example, "30" is kept, "45" is not in the set and becomes 0, and "abc" fails to
			// parse and also becomes 0.
			if (allowedAlertMinutes.contains(alertBeforeMinutes)) {
				alertDurationSeconds.add(new CDuration(alertBeforeMinutes));
			} else {
				alertDurationSeconds.add(new CDuration(0));
			}

			calendarAlertRequest.setAlertBefore(alertDurationSeconds);
			event.setAlert(calendarAlertRequest);
		}

		// If the conversion or calculateShownDates throws, neither extra is stored and the
		// exception is only printed.
		try {

			CEventModel eventModel = CModels.convert(event, CEventModel.class);
			eventModel.calculateShownDates();

			extras.putBoolean("kr.co.talvatix.android.couple.calendar.CalendarIntents.SHOW_RESULT_TOAST", true);
			extras.putParcelable("kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_EVENT_MODEL_INSTANCE",
					ParcelableWrappers.wrap(eventModel));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public Class<?> getActivityClass() {
		return CalendarEditActivity.class;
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

	/**
	 * Names the model type of the event placed in extras.
	 */
	@Override
	public Class<?> getDataClass() {
		return CEventModel.class;
	}

}
