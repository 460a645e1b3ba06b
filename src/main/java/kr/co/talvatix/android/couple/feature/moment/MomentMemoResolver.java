/*
 * Wraps the persist resolver for CoupleContract.memoByDates and adds queryFirst, which returns a
 * cursor over at most one CMomentSortedModel row. The row is the one with the lowest order_key,
 * ordered by a quoted column name through a QueryCondition.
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

public class MomentMemoResolver extends PersistModelResolverWrapper<CMomentSortedModel> {

  public MomentMemoResolver(Context context) {
    super(CoupleContract.memoByDates.getResolver(context));
  }


  public PersistCursor<CMomentSortedModel> queryFirst() {
    String sortKey = SQLHelper.quote("order_key");
    QueryCondition qc = new QueryCondition();
    qc.orderBy(sortKey, SQLiteOrder.ASC);
    // Sorted by ascending order_key and limited to one row, so only the lowest-keyed entry is
    // returned.
    qc.limit(1);
    return query(qc);
  }

}
