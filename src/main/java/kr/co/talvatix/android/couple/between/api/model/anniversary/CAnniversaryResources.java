package kr.co.talvatix.android.couple.between.api.model.anniversary;

import android.content.Context;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryMethod;

/**
 * The day count texts of anniversaries: "D-n" for a day still to come, "D+n" for the days since it,
 * counting the first day as day 1 for day-one anniversaries.
 */
public final class CAnniversaryResources {

    private CAnniversaryResources() {
    }

    /**
     * Days from today to the day as a "D-n" or "D+n" text.
     */
    public static String getDayCountString(Context context, int daysFromToday, CAnniversaryMethod method) {
        if (daysFromToday > 0) {
            return context.getString(R.string.calendar_dday_minus, daysFromToday);
        }
        int elapsed = -daysFromToday + (method == CAnniversaryMethod.CM_DAY_ONE ? 1 : 0);
        return context.getString(R.string.calendar_dday_plus, elapsed);
    }

    /**
     * The days since the anniversary's own date (until it, for a date still to come).
     */
    public static String getDayCountString(Context context, CAnniversary anniversary) {
        return getDayCountString(context, (int) ChronoUnit.DAYS.between(LocalDate.now(), anniversary.getDate()),
                anniversary.getMethod());
    }

    public static String getDayCountString(Context context, CSpecialDay specialDay) {
        return getDayCountString(context, (int) specialDay.getDaysFromToday(LocalDate.now()), CAnniversaryMethod.CM_DAY_ZERO);
    }

    /**
     * The days until the anniversary's next date; see CAnniversary.getTargetLocalDate.
     */
    public static String getDDayCountString(Context context, CAnniversary anniversary) {
        LocalDate today = LocalDate.now();
        return getDayCountString(context, (int) ChronoUnit.DAYS.between(today, anniversary.getTargetLocalDate(today)),
                anniversary.getMethod());
    }
}
