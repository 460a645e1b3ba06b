/*
 * Static factory for the Intents that open CalendarEditActivity (add, birthday and edit) and
 * CalendarDetailActivity (detail by model, by row, or by id). Each method sets only the extras its
 * case needs. Dates travel as epoch millis, and models are wrapped with ParcelableWrappers. The
 * class cannot be instantiated.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.content.Context;
import android.content.Intent;

import kr.co.talvatix.between.api.model.calendar.CEventType;
import kr.co.talvatix.android.couple.model.CEventModel;
import kr.co.talvatix.android.couple.model.viewmodel.CEventView;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryType;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/**
 * Intents of the calendar's add, edit and detail screens. The extra keys keep the names the
 * screens, notifications and external requests read them under.
 */
public final class CalendarIntents {
    private static final String EXTRA_EVENT_ID = "kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_EVENT_ID";
    private static final String EXTRA_ANNIVERSARY_ID = "kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_ANNIVERSARY_ID";
    private static final String EXTRA_OCCURRENCE_MILLIS = "kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_OCCURRENCE_MILLIS";
    private static final String EXTRA_EVENT_MODEL_INSTANCE = "kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_EVENT_MODEL_INSTANCE";
    private static final String EXTRA_TODAY_MILLIS = "kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_TODAY_MILLIS";
    private static final String EXTRA_SELECTION_TIME_MILLIS_MINUTE_NEED = "kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_SELECTION_TIME_MILLIS_MINUTE_NEED";
    private static final String EXTRA_SELECT_ANNIVERSARY = "kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_SELECT_ANNIVERSARY";
    private static final String EXTRA_TYPE_SELECTOR_VISIBILITY = "kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_TYPE_SELECTOR_VISIBILITY";
    private static final String EXTRA_SELECTED_ANNIVERSARY_TYPE = "kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_SELECTED_ANNIVERSARY_TYPE";
    private static final String EXTRA_BIRTHDAY_USER_ID = "kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_BIRTHDAY_USER_ID";

    private CalendarIntents() {
    }

    /** Adds an event or anniversary on the given day; the type picker stays hidden. */
    public static Intent add(Context context, CEventType type, LocalDate date) {
        // The day is sent as millis at its start in the device's default zone, so the edit screen
        // gets midnight local time of that date.
        return new Intent(context, CalendarEditActivity.class)
                .putExtra(EXTRA_SELECT_ANNIVERSARY, type)
                .putExtra(EXTRA_TYPE_SELECTOR_VISIBILITY, false)
                .putExtra(EXTRA_TODAY_MILLIS, date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    /** Adds an event starting at the given time, whose minutes the edit screen rounds. */
    public static Intent add(Context context, CEventType type, ZonedDateTime dateTime) {
        // Unlike the LocalDate overload, this keeps the exact instant and adds the minute flag to
        // tell the edit screen the time matters.
        return new Intent(context, CalendarEditActivity.class)
                .putExtra(EXTRA_SELECT_ANNIVERSARY, type)
                .putExtra(EXTRA_TYPE_SELECTOR_VISIBILITY, false)
                .putExtra(EXTRA_TODAY_MILLIS, dateTime.toInstant().toEpochMilli())
                .putExtra(EXTRA_SELECTION_TIME_MILLIS_MINUTE_NEED, true);
    }

    /** Adds an anniversary on the given day, of the given type when not null. */
    public static Intent addAnniversary(Context context, LocalDate date, CAnniversaryType type, boolean typeSelectorVisible) {
        // The second putExtra overwrites the false visibility that add wrote under the same key,
        // so the caller's choice wins.
        Intent intent = add(context, CEventType.ANNIVERSARY, date)
                .putExtra(EXTRA_TYPE_SELECTOR_VISIBILITY, typeSelectorVisible);
        if (type != null) {
            intent.putExtra(EXTRA_SELECTED_ANNIVERSARY_TYPE, type);
        }
        return intent;
    }

    /**
     * Carries no type or date, so the type picker is shown and the edit screen falls back to its
     * own defaults.
     */
    public static Intent createAddIntent(Context context) {
        return new Intent(context, CalendarEditActivity.class)
                .putExtra(EXTRA_TYPE_SELECTOR_VISIBILITY, true);
    }

    /** Adds the birthday of the given user as an anniversary. */
    public static Intent createBirthdayIntent(Context context, String userId) {
        // The anniversary type is fixed to USER_BIRTHDAY with the picker hidden; only the user id
        // varies.
        return new Intent(context, CalendarEditActivity.class)
                .putExtra(EXTRA_SELECT_ANNIVERSARY, CEventType.ANNIVERSARY)
                .putExtra(EXTRA_TYPE_SELECTOR_VISIBILITY, false)
                .putExtra(EXTRA_SELECTED_ANNIVERSARY_TYPE, CAnniversaryType.USER_BIRTHDAY)
                .putExtra(EXTRA_BIRTHDAY_USER_ID, userId);
    }

    public static Intent createEditIntent(Context context, CEventModel event) {
        // The model travels wrapped as a Parcelable, and the picker is hidden because the event's
        // kind is already known.
        return new Intent(context, CalendarEditActivity.class)
                .putExtra(EXTRA_TYPE_SELECTOR_VISIBILITY, false)
                .putExtra(EXTRA_EVENT_MODEL_INSTANCE, ParcelableWrappers.wrap(event));
    }

    public static Intent createDetailIntent(Context context, CEventModel event) {
        return new Intent(context, CalendarDetailActivity.class)
                .putExtra(EXTRA_EVENT_MODEL_INSTANCE, ParcelableWrappers.wrap(event));
    }

    /** The detail of the occurrence on the given day. */
    public static Intent createDetailIntent(Context context, CEventModel event, long dayMillis) {
        // Adds the day's millis under the same key the add intents use for the start day.
        return createDetailIntent(context, event)
                .putExtra(EXTRA_TODAY_MILLIS, dayMillis);
    }

    /** The detail of the event occurrence a calendar row shows. */
    public static Intent detail(Context context, CEventView eventView) {
        Intent intent = new Intent(context, CalendarDetailActivity.class);
        // An anniversary row is opened by its anniversary id rather than its event id, so exactly
        // one of the two id extras is set.
        if (eventView.getEvent().getAnniversary() != null) {
            intent.putExtra(EXTRA_ANNIVERSARY_ID, eventView.getEvent().getAnniversary().getId());
        } else {
            intent.putExtra(EXTRA_EVENT_ID, eventView.getEvent().getId());
        }
        if (eventView.getInterval() != null) {
            // The start of the shown occurrence, so a repeating event opens on this occurrence;
            // rows without an interval send no millis.
            intent.putExtra(EXTRA_OCCURRENCE_MILLIS, eventView.getInterval().getStartMillis().toInstant().toEpochMilli());
        }
        return intent;
    }

    public static Intent anniversaryIntent(Context context, String anniversaryId) {
        return new Intent(context, CalendarDetailActivity.class)
                .putExtra(EXTRA_ANNIVERSARY_ID, anniversaryId);
    }

    /** The event's detail; without occurrence millis its first occurrence is shown. */
    public static Intent eventIntent(Context context, String eventId, Long occurrenceMillis) {
        Intent intent = new Intent(context, CalendarDetailActivity.class)
                .putExtra(EXTRA_EVENT_ID, eventId);
        // A null Long adds no extra at all, so the receiver's absent-key case applies instead of a
        // zero.
        if (occurrenceMillis != null) {
            intent.putExtra(EXTRA_OCCURRENCE_MILLIS, occurrenceMillis.longValue());
        }
        return intent;
    }
}
