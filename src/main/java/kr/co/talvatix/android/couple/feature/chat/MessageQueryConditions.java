/*
 * Builds the condition for the newest page of messages. Sorting by key descending with a limit of
 * pageSize keeps the pageSize highest keys, and the reversed flag is set on the same condition.
 */
package kr.co.talvatix.android.couple.feature.chat;

import kr.co.talvatix.android.libs.db.persist.QueryCondition;
import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.android.libs.db.persist.SQLiteOrder;

public final class MessageQueryConditions {
    public static QueryCondition createLatestCondition(int pageSize) {
        String key = SQLHelper.quote("key");
        QueryCondition condition = new QueryCondition();
        condition.setLimit(pageSize);
        condition.addOrder(key, SQLiteOrder.DESC);
        condition.setReversed(true);
        return condition;
    }
}
