package kr.co.talvatix.android.couple.utils;

import android.content.Context;
import android.text.format.DateUtils;

import kr.co.talvatix.android.couple.feature.calendar.CalendarMonth;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Date formats of the server's JSON and the parsing and printing through them.
 */
public final class CoupleDateUtils {

    /** e.g. 2015-03-07 */
    public static final DateTimeFormatter ISO_8601_DATE_ONLY = DateTimeFormatter.ISO_LOCAL_DATE;

    /** e.g. 2015-03-07T00:00:00, no zone */
    public static final DateTimeFormatter ISO_8601_WITHOUT_TZ = DateTimeFormatter.ISO_LOCAL_DATE_TIME;

    private CoupleDateUtils() {
    }

    /**
     * The date part of text; a time in the format is read and dropped.
     */
    public static LocalDate parseLocalDate(String text, DateTimeFormatter formatter) {
        return LocalDate.parse(text, formatter);
    }

    /**
     * A format with a time prints the start of the day.
     */
    public static String print(LocalDate date, DateTimeFormatter formatter) {
        return formatter.format(date.atStartOfDay());
    }

    /** e.g. 2015-03-07 */
    public static LocalDate parseISO8601DateOnlyToLocalDate(String text) {
        return parseLocalDate(text, ISO_8601_DATE_ONLY);
    }

    /** e.g. 2015-03-07T00:00:00; the zone is dropped, the local time kept. */
    public static String printISO8601WithoutTz(ZonedDateTime dateTime) {
        return ISO_8601_WITHOUT_TZ.format(dateTime.toLocalDateTime());
    }

    /** java.util.Calendar months count from 0, the date library's from 1. */
    public static int calendarToJodaMonth(int calendarMonth) {
        return calendarMonth + 1;
    }

    public static int jodaToCalendarMonth(int month) {
        return month - 1;
    }

    /** The calendar's month title, e.g. December 2026, in the device's locale. */
    public static String formatCalendarMonth(Context context, CalendarMonth month) {
        return DateUtils.formatDateTime(context,
                month.firstDay().toLocalDate().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NO_MONTH_DAY);
    }
}
