package kr.co.talvatix.android.couple.utils;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Texts of dates and remaining times of the server's data.
 */
public final class CDataUtils {

    private CDataUtils() {
    }

    /**
     * The time left until expiry as HH:MM:SS; 00:00:00 once it has passed.
     */
    public static String createRemainTimeString(Long expiry) {
        long seconds = Math.max(0L, (expiry - System.currentTimeMillis()) / 1000L);
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }

    public static String formatDate(Long millis) {
        return DateFormat.getDateInstance(DateFormat.LONG).format(new Date(millis));
    }
}
