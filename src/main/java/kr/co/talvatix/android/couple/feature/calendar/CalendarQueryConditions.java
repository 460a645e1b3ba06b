/*
 * Builds provider query conditions for calendar data. forKey selects the cached month row through
 * a month key derived from a millis value. forShownDate selects the events shown on a given day,
 * ordered by their order key.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import java.util.Date;

import kr.co.talvatix.android.couple.model.CCalendarMonthModel;
import kr.co.talvatix.android.couple.model.CEventModel;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.libs.db.persist.QueryCondition;
import kr.co.talvatix.android.libs.db.persist.QueryConditions;
import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.android.libs.db.persist.SQLiteOrder;

public final class CalendarQueryConditions {

    /**
     * The millis are turned into the month key by CCalendarMonthModel.getKey, so any time inside a
     * month maps to that month's key.
     */
    public static QueryCondition forKey(Long key) {
        final String conditionKey = CCalendarMonthModel.getKey(key);
        return QueryConditions.byKey(CoupleContract.calendarMonth, conditionKey);
    }

    /**
     * The day is converted to the shown_date string form and bound as a selection argument. Rows
     * come back in ascending order_key order, and a null date throws.
     */
    public static QueryCondition forShownDate(Date selectedDay) {
        final QueryCondition selection = new QueryCondition();
        // calendar event
        final String selectDateQuery =
                String.format("%s = ?",
                        SQLHelper.quote("shown_date"));

        final String showDate = CEventModel.getShowDate(selectedDay.getTime());

        selection.setSelection(selectDateQuery);
        selection.setSelectionArgs(new String[]{showDate});
        selection.addOrder(SQLHelper.quote("order_key"), SQLiteOrder.ASC);
        return selection;

    }

}
