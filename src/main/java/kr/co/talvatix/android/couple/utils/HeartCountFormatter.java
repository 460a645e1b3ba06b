package kr.co.talvatix.android.couple.utils;

import java.text.NumberFormat;

/**
 * Heart (coin) counts with grouping separators, e.g. 12,345.
 */
public final class HeartCountFormatter {

    private HeartCountFormatter() {
    }

    public static String format(long count) {
        return NumberFormat.getIntegerInstance().format(count);
    }
}
