package kr.co.talvatix.android.couple.feature.moment;

import java.util.Calendar;

/**
 * The moments grid groups its items under month headers.
 */
public final class MomentSquareUtils {

    private MomentSquareUtils() {
    }

    /**
     * The header of the month the time falls in, as year * 100 + month: 201905 for May 2019.
     */
    public static Long toDateHeaderId(long dateMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateMillis);
        return (long) (calendar.get(Calendar.YEAR) * 100 + calendar.get(Calendar.MONTH) + 1);
    }
}
