/*
 * Queries the photoVideoByDates source from CoupleContract and returns its rows as
 * CMomentSortedModel.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.content.Context;

import kr.co.talvatix.android.couple.model.CMomentSortedModel;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.couple.provider.PersistModelResolverWrapper;
import kr.co.talvatix.android.libs.db.persist.PersistCursor;
import kr.co.talvatix.android.libs.db.persist.QueryCondition;
import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.android.libs.db.persist.SQLiteOrder;

/**
 * photo video resolver
 */
public class PhotoVideoResolver extends PersistModelResolverWrapper<CMomentSortedModel> {

    public PhotoVideoResolver(Context cxt) {
        super(CoupleContract.photoVideoByDates.get(cxt));
    }

    /**
     * Orders by order_key ascending with a limit of one, so the cursor holds at most the first
     * entry and is empty when the source has no rows.
     */
    public PersistCursor<CMomentSortedModel> queryByOrder() {
        final String orderField = SQLHelper.quote("order_key");
        QueryCondition condition = new QueryCondition();
        condition.orderBy(orderField, SQLiteOrder.ASC);

        condition.limit(1);

        return query(condition);
    }
}
