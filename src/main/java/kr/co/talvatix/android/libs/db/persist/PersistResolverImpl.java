/*
 * Implements PersistResolver by turning each typed call into a content resolver call on the
 * contract's URI. Options travel as the query parameters PersistProvider reads: notify, limit,
 * reverse and notifyonly. Objects become ContentValues through PersistUtils.toContentValues, and
 * query results come back as PersistCursor<T> through PersistCursors.wrap. Key-based methods build
 * the clause "key = ?" from the contract's key column. Calls inherited from
 * IContentResolverWrapper go to a SafeContentResolver wrapping the platform resolver.
 */
package kr.co.talvatix.android.libs.db.persist;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.common.base.Preconditions;

import java.lang.reflect.Method;
import java.util.Collection;

import kr.co.talvatix.android.couple.utils.persist.IContentResolver;
import kr.co.talvatix.android.libs.StringUtils;

public class PersistResolverImpl<T> extends IContentResolverWrapper implements PersistResolver<T> {

	/**
	 * Wraps the context's ContentResolver. Both delegate() and getWrappedResolver() return it.
	 */
	private final IContentResolver	contentResolver;
	private final PersistContract<T>		contract;
	private final Uri				uri;
	private final Class<T>		type;

	@Override
	protected Object delegate() {
		return getWrappedResolver();
	}

	public PersistResolverImpl(final Context context, final PersistContract<T> contract) {
		contentResolver = new SafeContentResolver(context.getContentResolver());
		this.contract = contract;
		// The URI and object class are read from the contract once here and reused by every call.
		this.uri = contract.getUri();
		this.type = contract.getObjectClass();
	}

	@Override
	protected IContentResolver getWrappedResolver() {
		return contentResolver;
	}

	@Override
	public Uri getUri() {
		return uri;
	}

	@Override
	public PersistCursor<T> queryByKey(final String key) {
		final String where = String.format("%s = ?", contract.getKeyColumn());
		final String[] whereArgs = new String[] { key };
		// Sort order and limit are null, so every row with that key comes back in the database's
		// default order.
		return query(where, whereArgs, null, null);
	}

	@Override
	public PersistCursor<T> query(final QueryCondition queryCondition) {
		return query(queryCondition.getSelection(), queryCondition.getSelectionArgs(), queryCondition.getSortOrder(), queryCondition.getLimit(),
				queryCondition.isReversed());
	}

	@Override
	public PersistCursor<T> query(final String selection, final String[] selectionArgs, final String sortOrder, final String limit) {
		return query(selection, selectionArgs, sortOrder, limit, false);
	}

	private PersistCursor<T> query(final String selection, final String[] selectionArgs, final String sortOrder, final String limit,
			final boolean reversed) {
		final Uri.Builder builder = uri.buildUpon();
		// Each option is added only when set, so a plain query uses the bare contract URI.
		if (reversed) {
			builder.appendQueryParameter("reverse", Boolean.toString(true));
		}

		if (!StringUtils.isEmpty(limit)) {
			builder.appendQueryParameter("limit", limit);
		}

		// A null projection asks for all columns.
		final Cursor cursor = query(builder.build(), null, selection, selectionArgs, sortOrder);
		return PersistCursors.wrap(cursor, type);
	}

	@Override
	public Uri insert(final T object) throws Exception {
		return insert(object, true);
	}

	@Override
	public Uri insert(final T object, final boolean notify) throws Exception {
		final ContentValues values = PersistUtils.toContentValues(object, type);
		final Uri.Builder builder = uri.buildUpon();
		// notify travels as "true" or "false". PersistProvider.notifyChange skips the notification
		// for "false".
		builder.appendQueryParameter("notify", Boolean.toString(notify));

		return insert(builder.build(), values);
	}

	@Override
	public int insertAll(final Collection<T> objects, final boolean notify) throws Exception {
		int size = 0;

		// An empty collection returns 0 without contacting the provider.
		if (!objects.isEmpty()) {
			final ContentValues[] values = new ContentValues[objects.size()];
			size = 0;
			for (final T object : objects) {
				// size serves as the array index while the array is filled, and is then replaced
				// by the count bulkInsert returns.
				values[size] = PersistUtils.toContentValues(object, type);
				++size;
			}

			final Uri.Builder builder = uri.buildUpon();
			builder.appendQueryParameter("notify", Boolean.toString(notify));

			size = bulkInsert(builder.build(), values);
		}

		return size;
	}

	@Override
	public int updateByKey(final String key, final ContentValues values, final boolean notify) {
		final String where = String.format("%s = ?", contract.getKeyColumn());
		final String[] whereArgs = new String[] { key };
		return updateValues(values, where, whereArgs, notify);
	}

	@Override
	public int updateObject(final T object) throws Exception {
		return updateObject(object, true);
	}

	@Override
	public int updateObject(final T object, final boolean notify) throws Exception {
		// A contract without a key column fails here with IllegalArgumentException.
		Preconditions.checkArgument(contract.hasKey(), "object should have PersistKey field to use update.");

		// query by key
		final String keyColumn = contract.getKeyColumn();
		// The getter name is derived from the key column name and looked up with
		// getDeclaredMethod. That lookup sees only methods declared on the object's own runtime
		// class, not inherited ones, and a missing getter throws NoSuchMethodException.
		final String keyGetter = StringUtils.toGetterName(SQLHelper.toFieldName(keyColumn));
		final Method keyGetterMethod = object.getClass().getDeclaredMethod(keyGetter);
		Object keyValue = keyGetterMethod.invoke(object);
		// A null key throws NullPointerException before any update is sent.
		Preconditions.checkNotNull(keyValue, "key of the object is null! can't specify object for update!");

		final String keyString = String.valueOf(keyValue);

		final String where = String.format("%s = ?", keyColumn);
		final String[] whereArgs = new String[] { keyString };

		final ContentValues values = PersistUtils.toContentValues(object, type);
		// The key is removed from the values so the update never rewrites the key column; the key
		// only selects the row.
		values.remove(keyColumn);

		return updateValues(values, where, whereArgs, notify);
	}

	@Override
	public int updateValues(final ContentValues values, final String selection, final String[] selectionArgs) {
		return updateValues(values, selection, selectionArgs, true);
	}

	@Override
	public int updateValues(final ContentValues values, final String selection, final String[] selectionArgs, final boolean notify) {
		final Uri.Builder builder = uri.buildUpon();
		builder.appendQueryParameter("notify", Boolean.toString(notify));

		return update(builder.build(), values, selection, selectionArgs);
	}

	@Override
	public int updateMatching(final T oldT, final T newT, final boolean notify) throws Exception {
		Preconditions.checkArgument(contract.hasKey(), "object should have PersistKey field to use update.");

		// query by key
		final String keyColumn = contract.getKeyColumn();
		final String keyGetter = StringUtils.toGetterName(SQLHelper.toFieldName(keyColumn));
		final Method keyGetterMethod = oldT.getClass().getDeclaredMethod(keyGetter);
		// The row is chosen by oldT's key, but all of newT's values, key included, are written.
		// For example, old key 5 and new key 9 change that row's key from 5 to 9.
		Object keyValue = keyGetterMethod.invoke(oldT);
		Preconditions.checkNotNull(keyValue, "key of the object is null! can't specify object for update!");

		final String keyString = String.valueOf(keyValue);

		final String where = String.format("%s = ?", keyColumn);
		final String[] whereArgs = new String[] { keyString };

		final ContentValues values = PersistUtils.toContentValues(newT, type);

		return updateValues(values, where, whereArgs, notify);
	}

	@Override
	public int deleteByKey(final String key) throws Exception {
		return deleteByKey(key, true);
	}

	@Override
	public int deleteByKey(final String key, final boolean notify) throws Exception {
		// Both checks run before anything is sent: a keyless contract gives
		// IllegalArgumentException, and a null key gives NullPointerException.
		Preconditions.checkArgument(contract.hasKey(), "object should have PersistKey field to use update.");
		Preconditions.checkNotNull(key, "key of the object is null! can't specify object for update!");

		return deleteWhere(String.format("%s = ?", contract.getKeyColumn()), new String[] { key }, notify);
	}

	@Override
	public int deleteWhere(final String selection, final String[] selectionArgs) {
		return deleteWhere(selection, selectionArgs, true);
	}

	@Override
	public int deleteWhere(final String selection, final String[] selectionArgs, final boolean notify) {
		final Uri.Builder builder = uri.buildUpon();
		builder.appendQueryParameter("notify", Boolean.toString(notify));
		// A null selection deletes every row. The count comes back from the provider's delete.
		return delete(builder.build(), selection, selectionArgs);
	}

	@Override
	public void notifyOnly() {
		final Uri.Builder builder = uri.buildUpon();
		builder.appendQueryParameter("notifyonly", Boolean.toString(true));
		// Values and selection are null. PersistProvider sees notifyonly=true, posts a
		// notification and changes no rows.
		getWrappedResolver().update(builder.build(), null, null, null);
	}

}
