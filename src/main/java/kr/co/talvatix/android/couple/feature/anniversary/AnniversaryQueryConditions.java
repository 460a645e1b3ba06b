/*
 * Builds the query condition for the anniversary list loader, sorting rows ascending by the quoted
 * data_order column, which AnniversaryResolver.updateOrder also writes.
 */
package kr.co.talvatix.android.couple.feature.anniversary;

import kr.co.talvatix.android.libs.db.persist.QueryCondition;
import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.android.libs.db.persist.SQLiteOrder;

public final class AnniversaryQueryConditions {
	
	/**
	 * 정렬된 기념일 목록으 읽기 위한 쿼리를 생산합니다.
	 */
	public static QueryCondition buildOrderedQuery() {
		String celm_dataOrder = SQLHelper.quote("data_order");
		QueryCondition queryCondition = new QueryCondition();
		queryCondition.orderBy(celm_dataOrder, SQLiteOrder.ASC);
		return queryCondition;
	}
	
}
