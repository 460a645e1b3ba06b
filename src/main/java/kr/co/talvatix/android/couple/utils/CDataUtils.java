package kr.co.talvatix.android.couple.utils;

import android.content.Context;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import kr.co.talvatix.android.couple.R;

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

    /**
     * The days left until expiry, a started day counting as a whole one; 0 once it has passed.
     */
    public static String createExpiryRemainingDayString(Context context, Long expiry) {
        long days = Math.max(0L, (expiry - System.currentTimeMillis() + 86400000L - 1) / 86400000L);
        return context.getString(R.string.sticker_expiry_remaining_days, days);
    }

    /**
     * The date and the time of day (hours and minutes) in the default locale's form.
     */
    public static String createDateAndTimeWithoutSecond(Long millis) {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(millis));
    }

    public static String formatDate(Long millis) {
        return DateFormat.getDateInstance(DateFormat.LONG).format(new Date(millis));
    }
}
