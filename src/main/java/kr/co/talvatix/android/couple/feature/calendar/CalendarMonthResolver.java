/*
 * Gives the cached calendar-month rows two operations keyed by the month key. queryByKey2 returns
 * every row for a key with the highest revision first, so the first row read is the newest.
 * deleteBeforeRevision prunes the older revisions of the same key.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.content.Context;

import kr.co.talvatix.android.couple.model.CCalendarMonthModel;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.couple.provider.PersistModelResolverWrapper;
import kr.co.talvatix.android.libs.db.persist.PersistCursor;
import kr.co.talvatix.android.libs.db.persist.SQLHelper;

public class CalendarMonthResolver extends PersistModelResolverWrapper<CCalendarMonthModel> {

    public CalendarMonthResolver(Context context) {
        super(CoupleContract.calendarMonth.createResolver(context));
    }

    public PersistCursor<CCalendarMonthModel> queryByKey2(String Key) {

        // Column names are quoted through SQLHelper, and the key is bound as a selection argument
        // instead of being inlined in the SQL.
        final String keyColumn = SQLHelper.quote("key");
        final String revisionColumn = SQLHelper.quote("revision");

        final String where = String.format("%s = ?", keyColumn);
        // Sorting by descending revision puts the latest revision of the month first. For example,
        // rows with revisions 3, 7 and 5 come back in the order 7, 5, 3.
        final String order = String.format("%s DESC", revisionColumn);

        final PersistCursor<CCalendarMonthModel> ret =
                query(where, new String[]{Key}, order, null);

        return ret;
    }

    /**
     * Deletes the rows for the key whose revision is strictly below the
     * given one and returns how many were removed; the newer and equal revisions are kept.
     */
    public int deleteBeforeRevision(String key, int revision, boolean sync) {

        final String keyColumn = SQLHelper.quote("key");
        final String revisionColumn = SQLHelper.quote("revision");

        // The revision bound is sent as a string argument next to the key; the sync flag is passed
        // through unchanged to deleteWhere.
        final String where = String.format("%s = ? AND %s < ?", keyColumn, revisionColumn);

        final int ret =
                deleteWhere(where, new String[]{key, String.valueOf(revision)},
                        sync);

        return ret;
    }

}
