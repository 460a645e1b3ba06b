/*
 * Reads and writes memo models through the memo content resolver held by the base class.
 * queryMemos returns a cursor with at most one memo, the one with the smallest order_key, and
 * saveMemo turns an API memo into a stored model before inserting it.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.content.Context;

import kr.co.talvatix.android.couple.model.CMemoModel;
import kr.co.talvatix.android.couple.model.CModels;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.couple.provider.PersistModelResolverWrapper;
import kr.co.talvatix.android.libs.db.persist.PersistCursor;
import kr.co.talvatix.android.libs.db.persist.QueryCondition;
import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.android.libs.db.persist.SQLiteOrder;
import kr.co.talvatix.between.sdk.service.api.model.memo.CMemo;

public class MemoResolver extends PersistModelResolverWrapper<CMemoModel> {
    public MemoResolver(Context context) {
        super(CoupleContract.MEMO.getResolver(context));
    }

    public PersistCursor<CMemoModel> queryMemos() {
        // The column name is escaped through SQLHelper before it is used in the ordering.
        final String orderKey = SQLHelper.escape("order_key");
        final QueryCondition condition = new QueryCondition();
        condition.addOrder(orderKey, SQLiteOrder.ASC);
        // A limit of 1 leaves only the first row in ascending order, or none when no memo is
        // stored.
        condition.setLimit(Integer.valueOf(1));

        return query(condition);
    }

    public void saveMemo(final CMemo memo) throws Exception {
        // The current time in milliseconds is passed to the conversion with the memo; insert
        // failures propagate to the caller.
        CMemoModel memoModel = CModels.convert(memo, CMemoModel.class, System.currentTimeMillis());
        insert(memoModel);
    }
}
