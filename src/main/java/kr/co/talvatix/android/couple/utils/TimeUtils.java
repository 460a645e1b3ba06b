package kr.co.talvatix.android.couple.utils;

import java.util.Calendar;

/**
 * Combining a day with a time of day, in the local time zone.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /**
     * The day of dateMillis at the time of day of timeMillis.
     */
    public static long combineDateAndTime(long dateMillis, long timeMillis) {
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(dateMillis);
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeMillis);
        date.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
        date.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
        date.set(Calendar.SECOND, time.get(Calendar.SECOND));
        date.set(Calendar.MILLISECOND, time.get(Calendar.MILLISECOND));
        return date.getTimeInMillis();
    }

    public static long applyTimeOfDay(long dateMillis, long timestamp) {
        return combineDateAndTime(dateMillis, timestamp);
    }
}
