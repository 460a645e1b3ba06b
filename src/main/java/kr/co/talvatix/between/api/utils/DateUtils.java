/*
 * Converts between epoch milliseconds and the server's date strings, and also formats durations
 * and compares days for display. Every format or parse builds its own SimpleDateFormat through
 * format(), so no formatter state is shared between calls or threads. The fixed-pattern parsers go
 * through parse(), which reads a leading match. The ISO parsers go through parseIso(), which tries
 * several forms and accepts one only if it consumes the whole string.
 */
package kr.co.talvatix.between.api.utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The server's date strings in GMT: date-times as ISO 8601 (2015-03-07T09:30:00Z), dates as
 * 2015-03-07.
 */
public final class DateUtils {

    /**
     * The quoted T and Z are literals, so the Z is written as text, and the zone comes from
     * setTimeZone, not from the pattern.
     */
    private static final String GMT_ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    private static final String GMT_ISO_8601_DATE_ONLY = "yyyy-MM-dd";
    /** The forms a server date-time may take, tried in order; the last ones carry no zone. */
    private static final String[] ISO_8601_FORMS = {"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", GMT_ISO_8601_DATE_ONLY};

    /**
     * Only static helpers live here; the private constructor keeps the class from being
     * instantiated.
     */
    private DateUtils() {
    }

    /**
     * A null timeMillis throws NullPointerException when unboxed for new Date; 1425720600000 gives
     * 2015-03-07T09:30:00Z.
     */
    public static String formatDateTime(Long timeMillis) {
        return format(GMT_ISO_8601).format(new Date(timeMillis));
    }

    public static String formatGMTISO860(long timeMillis) {
        return formatDateTime(timeMillis);
    }

    /**
     * The time of day is dropped in GMT, so both 1425720600000 and 1425686400000 give 2015-03-07.
     */
    public static String formatDate(Long timeMillis) {
        return format(GMT_ISO_8601_DATE_ONLY).format(new Date(timeMillis));
    }

    /**
     * Midnight GMT of the date.
     */
    public static Long parseDate(String date) throws ParseException {
        return parseGMTISO860ToTimeMillisDateOnly(date);
    }

    /**
     * Only the form with a literal trailing Z is read; 2015-03-07T09:30:00.000Z throws
     * ParseException here, though parseDateTime accepts it.
     */
    public static long parseGMTISO860ToTimeMillis(String dateTime) throws ParseException {
        return parse(GMT_ISO_8601, dateTime);
    }

    /**
     * Text after the date is ignored, so both 2015-03-07 and 2015-03-07T09:30:00Z give
     * 1425686400000.
     */
    public static long parseGMTISO860ToTimeMillisDateOnly(String date) throws ParseException {
        return parse(GMT_ISO_8601_DATE_ONLY, date);
    }

    /**
     * defaultValue when the date is not in the date-only form.
     */
    public static Long parseGMTISO860ToTimeMillisDateOnly(String date, Long defaultValue) {
        // With ParsePosition the parse reports how far it read instead of throwing. The
        // end-of-string check then rejects trailing text: 2015-03-07 gives 1425686400000, while
        // 2015-03-07T09:30:00Z and null give defaultValue.
        ParsePosition position = new ParsePosition(0);
        Date parsed = date == null ? null : format(GMT_ISO_8601_DATE_ONLY).parse(date, position);
        return parsed != null && position.getIndex() == date.length() ? parsed.getTime() : defaultValue;
    }

    /**
     * parseMillis, parseDateTime and parseDateTimeWithZone all read forms without an offset as
     * GMT; a string with its own offset keeps that offset.
     */
    public static Long parseMillis(String dateTime) throws ParseException {
        return parseIso(dateTime, TimeZone.getTimeZone("GMT"));
    }

    public static Long parseDateTime(String dateTime) throws ParseException {
        return parseIso(dateTime, TimeZone.getTimeZone("GMT"));
    }

    public static Long parseDateTimeWithZone(String dateTime) throws ParseException {
        return parseIso(dateTime, TimeZone.getTimeZone("GMT"));
    }

    /**
     * A date-time without its own offset is read in the given zone (an id such as Asia/Seoul; GMT
     * when null).
     */
    public static Long parseDateTimeInZone(String dateTime, String timeZone) throws ParseException {
        // TimeZone.getTimeZone returns GMT for an id it does not know, so a misspelled zone falls
        // back to GMT instead of failing.
        return parseIso(dateTime, TimeZone.getTimeZone(timeZone == null ? "GMT" : timeZone));
    }

    /**
     * A duration as a clock, m:ss; 75000 ms gives 1:15.
     */
    public static String toTimeFormat(long millis) {
        // Integer division drops any fraction of a second, and minutes are not capped at 60:
        // 3725000 ms gives 62:05.
        long seconds = millis / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * True when the two instants fall on different days of the device's calendar.
     */
    public static boolean isDifferentDay(Long timeMillis, Long otherMillis) {
        // Both calendars use the device's default zone. On a GMT+9 device, 14:59 and 15:00 GMT of
        // the same GMT day fall on different local days. Null arguments throw on unboxing.
        Calendar one = Calendar.getInstance();
        one.setTimeInMillis(timeMillis);
        Calendar other = Calendar.getInstance();
        other.setTimeInMillis(otherMillis);
        // Comparing DAY_OF_YEAR alone would match the same date in different years, so the year is
        // compared as well.
        return one.get(Calendar.YEAR) != other.get(Calendar.YEAR)
                || one.get(Calendar.DAY_OF_YEAR) != other.get(Calendar.DAY_OF_YEAR);
    }

    private static long parseIso(String text, TimeZone zone) throws ParseException {
        if (text != null) {
            // Forms are tried in order, and a shorter form can read a prefix of a longer string;
            // only the end-of-string check rejects that, so the loop moves on. For example,
            // 2015-03-07T18:30:00+09:00 matches the second form and gives 1425720600000.
            for (String pattern : ISO_8601_FORMS) {
                SimpleDateFormat format = format(pattern);
                // The zone applies only to forms without XXX; an offset written in the text
                // overrides it.
                format.setTimeZone(zone);
                // Each attempt starts afresh at index 0, since a partial match by an earlier form
                // would have moved the old position.
                ParsePosition position = new ParsePosition(0);
                Date date = format.parse(text, position);
                if (date != null && position.getIndex() == text.length()) {
                    return date.getTime();
                }
            }
        }
        // Reached both for null text and for text that no form matches in full; the error offset
        // is always 0.
        throw new ParseException("not an ISO 8601 date-time: " + text, 0);
    }

    private static long parse(String pattern, String text) throws ParseException {
        // Checked first so that null reaches callers as a ParseException, like any other
        // unreadable date.
        if (text == null) {
            throw new ParseException("no date", 0);
        }
        // Reads only a leading match. SimpleDateFormat is lenient by default, so out-of-range
        // fields roll over: 2015-02-30 gives the time of 2015-03-02.
        return format(pattern).parse(text).getTime();
    }

    private static SimpleDateFormat format(String pattern) {
        // Locale.US keeps digits and field parsing independent of the device locale; GMT is only
        // the starting zone, which parseIso replaces.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format;
    }
}
