/*
 * Wraps the anniversary content resolver and adds two bulk updates. updateOrder stores each id's
 * position in data_order, and clearTitlesExcept sets as_title to "0" on every row but one and then
 * sends a widget update broadcast.
 */
package kr.co.talvatix.android.couple.feature.anniversary;

import android.content.ContentValues;
import android.content.Context;

import java.util.List;

import kr.co.talvatix.android.couple.feature.appwidget.BetweenWidgetProvider;
import kr.co.talvatix.android.couple.model.CAnniversaryModel;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.couple.provider.PersistModelResolverWrapper;
import kr.co.talvatix.android.libs.db.persist.SQLHelper;

/**
 * 기념일 컨텐츠 제공자.
 */
public class AnniversaryResolver extends PersistModelResolverWrapper<CAnniversaryModel> {

	Context context;

	public AnniversaryResolver(Context context) {
		super(CoupleContract.anniversary.createResolver(context));
		this.context = context;
	}

	/**
	 * Writes each id's index in the list as its data_order. For example, ["x", "y", "z"] gives 0,
	 * 1 and 2. It returns the total number of rows updated, and an id that matches no row adds 0.
	 */
	public int updateOrder(List<String> ids, boolean notifyChange) {
		String keyColumn = SQLHelper.quote("key");
		String orderColumn = SQLHelper.quote("data_order");
		String selection = String.format("%s = ?", keyColumn);

		int index = 0;
		int updated = 0;
		for (String id : ids) {
			String[] selectionArgs = new String[] {
					id
			};
			ContentValues values = new ContentValues();
			values.put(orderColumn, Integer.valueOf(index));
			// Each row is updated without notifying, so observers hear at most once, through
			// notifyOnly below.
			updated += this.updateValues(values, selection, selectionArgs, false);
			index++;
		}

		if(notifyChange) {
			this.notifyOnly();
		}
		return updated;
	}

	public void clearTitlesExcept(String exceptId, boolean notifyChange) {
		String celm_asTitle = SQLHelper.quote("as_title");
		String celm_key = SQLHelper.quote("key");
		// Matches every row whose key differs from exceptId, so that row keeps its as_title value.
		String selection = String.format("%s != ?", celm_key);
		String[] selectionArgs = new String[] {
			exceptId
		};
		ContentValues values = new ContentValues();
		values.put(celm_asTitle, "0");
		this.updateValues(values, selection, selectionArgs, notifyChange);

		// The widget broadcast is sent whether or not notifyChange is set.
		BetweenWidgetProvider.sendUpdateBroadcast(context);
	}

}
