/*
 * Static helpers that round a double to a fixed number of decimals, check whether a millisecond
 * timestamp lies at least a second in the past, and format a timestamp as date and time text.
 */
package com.teltatro.qbonsdk.util;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TransUtil {

    public static String formatDecimal(int decimalCount, double number) {

        // new BigDecimal(double) keeps the double's exact binary value, so 2.675, stored slightly
        // below that, rounds to "2.67" at two decimals.
        return String.valueOf(new BigDecimal(number).setScale(decimalCount,
                BigDecimal.ROUND_HALF_UP));
    }

    /** 判斷時間是否超過 **/
    public static boolean isPast(long timeTemp) {
        long nowTemp = System.currentTimeMillis();
        // Integer division truncates toward zero: 999 ms ago gives 0 and returns false, while 1000
        // ms ago gives -1 and returns true.
        if ((timeTemp - nowTemp) / 1000 < 0) {
            return true;
        }
        return false;
    }

    /**
     * @param milSecond 长整型
     * @return 时间格式：yyyy/MM/dd  HH:mm:ss
     */
    public static String formatDate(Long milSecond) {
        Date date = new Date(milSecond);
        // Uses the default locale and time zone, with two spaces between the date and the time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd  HH:mm:ss");
        return format.format(date);
    }
}
