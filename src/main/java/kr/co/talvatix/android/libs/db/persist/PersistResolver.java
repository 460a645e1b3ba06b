/*
 * Typed access to one contract's content URI. Queries return PersistCursor<T>, inserts and updates
 * take objects or ContentValues, and updates and deletes can target a row by its key column or by
 * a selection. Overloads with a notify flag let callers suppress change notifications, and
 * notifyOnly sends one without changing data.
 */
package kr.co.talvatix.android.libs.db.persist;

import android.content.ContentValues;
import android.net.Uri;

import java.util.Collection;

import kr.co.talvatix.android.couple.utils.persist.IContentResolver;

public interface PersistResolver<T> extends
		IContentResolver {

	Uri getUri();

	PersistCursor<T> queryByKey(final String key);

	PersistCursor<T> query(QueryCondition queryCondition);

	PersistCursor<T> query(String selection, String[] selectionArgs, String sortOrder, String limit);

	Uri insert(T object) throws Exception;

	Uri insert(T object, boolean notify) throws Exception;

	int insertAll(Collection<T> objects, boolean notify) throws Exception;

	int updateByKey(String key, ContentValues values, boolean notify);

	int updateObject(T T) throws Exception;

	int updateObject(T T, boolean notify) throws Exception;

	int updateValues(ContentValues values, String selection, String[] selectionArgs);

	/**
	 * The plain resolver-style update is routed to updateValues, so implementations need not write
	 * it separately.
	 */
	default int update(ContentValues values, String selection, String[] selectionArgs) {
		return updateValues(values, selection, selectionArgs);
	}

	int updateValues(ContentValues values, String selection, String[] selectionArgs, boolean notify);

	int updateMatching(T oldT, T newT, boolean notify) throws Exception;

	int deleteByKey(String key) throws Exception;

	int deleteByKey(String key, boolean notify) throws Exception;

	int deleteWhere(String where, String[] whereArgs);

	int deleteWhere(String where, String[] whereArgs, boolean notify);

	void notifyOnly();

}
