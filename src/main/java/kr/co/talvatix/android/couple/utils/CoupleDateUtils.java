package kr.co.talvatix.android.couple.utils;

import org.threeten.bp.LocalDate;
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
}
