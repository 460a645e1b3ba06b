/*
 * Static helpers for the calendar screens. They format date and time texts with Android's
 * DateUtils, map spinner entries to repeat types, alert minutes and anniversary types, and give
 * the string and icon resources for these values. They also build alerts for the couple's two
 * users, produce D-day and year labels for anniversaries, and make date phrases in chat text
 * clickable. Spinner entries are matched by their position in the string arrays, so the tables
 * here must stay in step with those arrays.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.regex.Matcher;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.between.api.model.calendar.CEventType;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.model.CAnniversaryModel;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryMethod;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryType;
import kr.co.talvatix.between.api.model.calendar.CAlert;
import kr.co.talvatix.between.api.model.calendar.CDuration;
import kr.co.talvatix.between.api.model.calendar.CRecurrentIntervalType;
import kr.co.talvatix.date.detector.DateDetector;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * Date texts, recurrence and alert choices, anniversary labels and date links of the calendar.
 * The spinner entries of R.array.repeat_array and the alert arrays are read by position: the
 * repeat entries are none, daily, weekly, monthly, yearly; each alert array starts with none.
 */
public final class CalendarUtils {
    /**
     * Indexed by position in R.array.repeat_array; position 0 means no repeat, hence null.
     */
    private static final CRecurrentIntervalType[] REPEAT_TYPES = {null, CRecurrentIntervalType.DAILY,
            CRecurrentIntervalType.WEEKLY, CRecurrentIntervalType.MONTHLY, CRecurrentIntervalType.YEARLY};
    /**
     * Searched in this order by getAlertMinutes; ALERT_MINUTES[i] holds the minutes for the
     * entries of ALERT_ARRAYS[i], position by position.
     */
    private static final int[] ALERT_ARRAYS = {R.array.alert_array, R.array.all_day_alert_array, R.array.anniversary_alert_array};
    /**
     * Minutes before the event: -1 is no alert, 0 is at the time or on the day, 1440 is a day,
     * 2880 two days, 4320 three days and 10080 a week.
     */
    private static final int[][] ALERT_MINUTES = {{-1, 0, 5, 10, 30, 60, 1440}, {-1, 0, 1440, 2880, 10080},
            {-1, 0, 1440, 4320, 10080}};
    /**
     * Indexed by position in R.array.anniversary_type_array.
     */
    private static final CAnniversaryType[] ANNIVERSARY_TYPES = {CAnniversaryType.BIRTHDAY,
            CAnniversaryType.DAY_WE_FIRST_MET, CAnniversaryType.WEDDING_ANNIVERSARY, CAnniversaryType.OTHER};

    private CalendarUtils() {
    }

    public static String formatDate(Context context, long millis) {
        // DateUtils formats in the device's default zone and locale.
        return DateUtils.formatDateTime(context, millis,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_WEEKDAY);
    }

    public static String formatDateTime(Context context, long millis) {
        return DateUtils.formatDateTime(context, millis, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR
                | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_TIME);
    }

    public static void setDateText(Context context, TextView view, long millis) {
        view.setText(formatDate(context, millis));
    }

    public static void setTimeText(Context context, TextView view, long millis) {
        view.setText(DateUtils.formatDateTime(context, millis, DateUtils.FORMAT_SHOW_TIME));
    }

    public static void setDateTimeText(Context context, TextView view, long millis) {
        view.setText(formatDateTime(context, millis));
    }

    public static boolean isSameDay(Calendar a, Calendar b) {
        // Both fields are read in each Calendar's own zone, so two instants can count as the same
        // day in one zone but not in another.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameMonth(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.MONTH) == b.get(Calendar.MONTH);
    }

    /**
     * Changes the calendar in place to midnight of its current day; the date fields are left as
     * they were.
     */
    public static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /** Midnight of the first day of the month that holds the occurrence (of today without one). */
    public static Long getRangeStartMillis(Long occurrenceMillis) {
        // Without an occurrence, today's date is used; both paths use the device's default zone.
        LocalDate day = occurrenceMillis == null ? LocalDate.now()
                : Instant.ofEpochMilli(occurrenceMillis).atZone(ZoneId.systemDefault()).toLocalDate();
        // For 14:00 local time on the 15th of a month, this gives the millis of 00:00 local time
        // on the 1st of that month.
        return day.withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The repeat type of a repeat spinner entry; null for no repeat. */
    public static CRecurrentIntervalType getRecurrentIntervalType(Context context, String entry) {
        int position = Arrays.asList(context.getResources().getStringArray(R.array.repeat_array)).indexOf(entry);
        // An entry missing from the repeat array but at position 1 of the anniversary repeat array
        // means yearly; any other unknown entry gives null.
        if (position < 0 && Arrays.asList(context.getResources().getStringArray(R.array.anniversary_repeat_array)).indexOf(entry) == 1) {
            return CRecurrentIntervalType.YEARLY;
        }
        // A position past the table's five entries would throw, so the repeat array must not grow
        // beyond REPEAT_TYPES.
        return position < 0 ? null : REPEAT_TYPES[position];
    }

    public static int getRecurrenceLabel(CRecurrentIntervalType type) {
        if (type == null) {
            return R.string.calendar_repeat_none;
        }
        switch (type) {
            case DAILY:
                return R.string.calendar_repeat_daily;
            case WEEKLY:
                return R.string.calendar_repeat_weekly;
            case MONTHLY:
                return R.string.calendar_repeat_monthly;
            case YEARLY:
                return R.string.calendar_repeat_yearly;
            default:
                return R.string.calendar_repeat_none;
        }
    }

    /** The minutes before of an alert spinner entry; -1 for none or an unknown entry. */
    public static int getAlertMinutes(Context context, String entry) {
        for (int i = 0; i < ALERT_ARRAYS.length; i++) {
            // The first array that contains the entry wins, so an entry text found in two arrays
            // takes the earlier array's minutes. Example: an entry at position 2 of the all-day
            // array gives ALERT_MINUTES[1][2] = 1440.
            int position = Arrays.asList(context.getResources().getStringArray(ALERT_ARRAYS[i])).indexOf(entry);
            if (position >= 0) {
                return ALERT_MINUTES[i][position];
            }
        }
        return -1;
    }

    public static int getAlertLabel(int minutes, boolean allDay) {
        // 0 reads as "on the day" for all-day events and as "at the time" otherwise; any value not
        // listed here gets the week-before label.
        switch (minutes) {
            case 0:
                return allDay ? R.string.calendar_alert_on_the_day : R.string.calendar_alert_at_time;
            case 5:
                return R.string.calendar_alert_five_minutes_before;
            case 10:
                return R.string.calendar_alert_ten_minutes_before;
            case 30:
                return R.string.calendar_alert_thirty_minutes_before;
            case 60:
                return R.string.calendar_alert_hour_before;
            case 1440:
                return R.string.calendar_alert_day_before;
            case 2880:
                return R.string.calendar_alert_two_days_before;
            case 4320:
                return R.string.alert_spot_three_day_before;
            default:
                return R.string.calendar_alert_week_before;
        }
    }

    /** An alert the given minutes before, for the user and/or the partner. */
    public static CAlert createAlert(boolean user, boolean partner, int minutes) {
        CAlert alert = new CAlert();
        if (user) {
            // User ids are read from the app-wide user state at the time of the call.
            alert.getUserIds().add(UserStates.getUserId(CoupleApplication.getStateCtx()));
        }
        if (partner) {
            alert.getUserIds().add(UserStates.getPartnerId(CoupleApplication.getStateCtx()));
        }
        CDuration duration = new CDuration();
        duration.setMinutes(minutes);
        // Adds one duration of the given minutes to the alert's list of times before the event.
        alert.getAlertBefore().add(duration);
        return alert;
    }

    public static CAnniversaryType getAnniversaryType(Context context, String entry) {
        int position = Arrays.asList(context.getResources().getStringArray(R.array.anniversary_type_array)).indexOf(entry);
        // An entry not found in the type array falls back to OTHER.
        return position < 0 ? CAnniversaryType.OTHER : ANNIVERSARY_TYPES[position];
    }

    /** The label of the type, as the anniversary type spinner shows it. */
    public static int getAnniversaryTypeStringRes(CAnniversaryType type, String birthdayUserId) {
        switch (type) {
            // USER_BIRTHDAY gets the same label as BIRTHDAY.
            case USER_BIRTHDAY:
            case BIRTHDAY:
                return R.string.calendar_anniversary_type_birthday;
            case DAY_WE_FIRST_MET:
                return R.string.calendar_anniversary_type_first_met;
            case WEDDING_ANNIVERSARY:
                return R.string.calendar_anniversary_type_wedding;
            default:
                return R.string.event_type_anniversary_other;
        }
    }

    /** -1 when the type has no icon. */
    public static int getAnniversaryTypeIconRes(CAnniversaryType type) {
        // Every type other than null and UNKNOWN uses the same anniversary icon.
        return type == null || type == CAnniversaryType.UNKNOWN ? -1 : R.drawable.fragment_calendar_todo_type_anniversary;
    }

    /** Local midnight of the anniversary's date (its "yyyy-MM-dd" start). */
    public static long getAnniversaryMillis(CAnniversary anniversary) {
        // Only the first ten characters are parsed, so any time part after the date is dropped; a
        // shorter or malformed date makes substring or parse throw.
        return LocalDate.parse(anniversary.getDate().substring(0, 10)).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    public static long getAnniversaryDate(CAnniversaryModel anniversary) {
        // A stored millis value is used when present; otherwise the millis come from the date
        // string.
        return anniversary.getDateMillis() != null ? anniversary.getDateMillis() : getAnniversaryMillis(anniversary);
    }

    /** "D+n" from the anniversary to today, counting its first day as 1 for day-one anniversaries. */
    public static String formatDday(Context context, long dateMillis, CAnniversaryModel anniversary) {
        // Days from the anniversary's local date to today; the count is negative while the date is
        // still ahead.
        long days = ChronoUnit.DAYS.between(toLocalDate(dateMillis), LocalDate.now());
        if (anniversary.getMethod() == CAnniversaryMethod.CM_DAY_ONE && days >= 0) {
            // Day-one counting makes the anniversary itself day 1, so ten days after it gives 11
            // with the plus label. Dates still in the future are not shifted.
            days++;
        }
        return context.getString(days >= 0 ? R.string.calendar_dday_plus : R.string.calendar_dday_minus, Math.abs(days));
    }

    /** For the shown day: the years of a yearly anniversary, otherwise its D-day count. */
    public static String getAnniversaryTitle(Context context, long dayMillis, CAnniversary anniversary) {
        LocalDate date = toLocalDate(getAnniversaryMillis(anniversary));
        LocalDate day = toLocalDate(dayMillis);
        // On its own month and day in a later year, a yearly anniversary shows the year count
        // instead: the same month and day five years on gives 5.
        if (anniversary.getRecurrentIntervalType() == CRecurrentIntervalType.YEARLY && day.getYear() > date.getYear()
                && day.getMonthValue() == date.getMonthValue() && day.getDayOfMonth() == date.getDayOfMonth()) {
            return context.getString(R.string.calendar_anniversary_years, day.getYear() - date.getYear());
        }
        // Otherwise the plain day count from the anniversary to the shown day, with the same
        // day-one shift as formatDday.
        long days = ChronoUnit.DAYS.between(date, day);
        if (anniversary.getMethod() == CAnniversaryMethod.CM_DAY_ONE && days >= 0) {
            days++;
        }
        return context.getString(days >= 0 ? R.string.calendar_dday_plus : R.string.calendar_dday_minus, Math.abs(days));
    }

    /** Links each date phrase of a chat text to adding an event at that time. */
    public static CharSequence linkDates(CharSequence text) {
        Matcher matcher = DateDetector.matchDate(text);
        // With no matcher, the text is returned as it came, not wrapped in a SpannableString.
        if (matcher == null) {
            return text;
        }
        SpannableString linked = new SpannableString(text);
        while (matcher.find()) {
            // Each span covers the raw match, including any surrounding spaces that the trimmed
            // phrase drops; blank matches get no span.
            final String phrase = matcher.group().trim();
            if (phrase.isEmpty()) {
                continue;
            }
            linked.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    try {
                        // Parsing waits until the tap. The millis are placed in the device zone
                        // and passed with the EVENT type to CalendarIntents.add.
                        ZonedDateTime time = Instant.ofEpochMilli(DateDetector.parseMillis(phrase)).atZone(ZoneId.systemDefault());
                        widget.getContext().startActivity(CalendarIntents.add(widget.getContext(), CEventType.EVENT, time));
                    } catch (Exception e) {
                        // a phrase the detector cannot read as a time opens nothing
                    }
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return linked;
    }

    private static LocalDate toLocalDate(long millis) {
        // Converts in the device zone, so the same millis can fall on different dates in different
        // zones.
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
