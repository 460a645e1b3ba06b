package kr.co.talvatix.between.api.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The server's date strings in GMT: date-times as ISO 8601 (2015-03-07T09:30:00Z), dates as
 * 2015-03-07.
 */
public final class DateUtils {

    private static final String GMT_ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    private static final String GMT_ISO_8601_DATE_ONLY = "yyyy-MM-dd";

    private DateUtils() {
    }

    public static String formatDateTime(Long timeMillis) {
        return format(GMT_ISO_8601).format(new Date(timeMillis));
    }

    public static String formatDate(Long timeMillis) {
        return format(GMT_ISO_8601_DATE_ONLY).format(new Date(timeMillis));
    }

    /**
     * Midnight GMT of the date.
     */
    public static Long parseDate(String date) throws ParseException {
        return parseGMTISO860ToTimeMillisDateOnly(date);
    }

    public static long parseGMTISO860ToTimeMillis(String dateTime) throws ParseException {
        return parse(GMT_ISO_8601, dateTime);
    }

    public static long parseGMTISO860ToTimeMillisDateOnly(String date) throws ParseException {
        return parse(GMT_ISO_8601_DATE_ONLY, date);
    }

    private static long parse(String pattern, String text) throws ParseException {
        if (text == null) {
            throw new ParseException("no date", 0);
        }
        return format(pattern).parse(text).getTime();
    }

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format;
    }
}
