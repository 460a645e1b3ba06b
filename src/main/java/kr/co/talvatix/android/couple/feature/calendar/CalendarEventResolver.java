/*
 * A resolver for stored CEventModel rows, backed by the events resolver from CoupleContract, that
 * adds a count of events by their shown_month column.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.content.Context;

import kr.co.talvatix.android.couple.model.CEventModel;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.couple.provider.PersistModelResolverWrapper;
import kr.co.talvatix.android.libs.db.persist.SQLHelper;

public class CalendarEventResolver extends PersistModelResolverWrapper<CEventModel> {

    public CalendarEventResolver(Context context) {
        super(CoupleContract.Events.newResolver(context));
    }

    public int countByShownMonth(String shownMonth, boolean notify) {
        // SQLHelper quotes the column name and the month is passed as a bound argument, so the
        // query reads shown_month = ? with the value supplied separately; notify is passed to
        // count unchanged.
        return  count(
                String.format("%s = ?", SQLHelper.quote("shown_month")),
                new String[] {shownMonth},
                notify
        );
    }
}
