/*
 * Passes every PersistResolver call, and the plain resolver calls inherited from
 * IContentResolverWrapper, on to one wrapped PersistResolver. Both delegate() and
 * getWrappedResolver() return that resolver. A subclass can therefore override a single method to
 * change one behaviour and keep forwarding for the rest, or override getResolver to redirect
 * everything.
 */
package kr.co.talvatix.android.libs.db.persist;

import android.content.ContentValues;
import android.net.Uri;

import java.util.Collection;

import kr.co.talvatix.android.couple.utils.persist.IContentResolver;

public class PersistResolverWrapper<T> extends IContentResolverWrapper implements PersistResolver<T> {

	/**
	 * Set at construction. Every method reads it through getResolver rather than directly.
	 */
	private final PersistResolver<T>		resolver;

	@Override
	protected Object delegate() {
		return getResolver();
	}

	@Override
	protected IContentResolver getWrappedResolver() {
		return getResolver();
	}

	public PersistResolverWrapper(final PersistResolver<T> resolverImpl) {
		this.resolver = resolverImpl;
	}

	/**
	 * Every forward goes through this one method, so overriding it redirects all calls at once.
	 */
	protected PersistResolver<T> getResolver() {
		return resolver;
	}

	@Override
	public Uri getUri() {
		return getResolver().getUri();
	}

	@Override
	public PersistCursor<T> queryByKey(final String key) {
		return getResolver().queryByKey(key);
	}

	@Override
	public PersistCursor<T> query(final QueryCondition queryCondition) {
		return getResolver().query(queryCondition);
	}

	@Override
	public PersistCursor<T> query(final String selection, final String[] selectionArgs, final String sortOrder, final String limit) {
		return getResolver().query(selection, selectionArgs, sortOrder, limit);
	}

	@Override
	public Uri insert(final T object) throws Exception {
		return getResolver().insert(object);
	}

	@Override
	public Uri insert(final T object, final boolean notify) throws Exception {
		return getResolver().insert(object, notify);
	}

	@Override
	public int insertAll(final Collection<T> objects, final boolean notify) throws Exception {
		return getResolver().insertAll(objects, notify);
	}

	@Override
	public int updateByKey(final String key, final ContentValues values, final boolean notify) {
		return getResolver().updateByKey(key, values, notify);
	}

	@Override
	public int updateObject(final T object) throws Exception {
		return getResolver().updateObject(object);
	}

	@Override
	public int updateObject(final T object, final boolean notify) throws Exception {
		return getResolver().updateObject(object, notify);
	}

	@Override
	public int updateValues(final ContentValues values, final String selection, final String[] selectionArgs) {
		// Overloads without a notify flag reach the wrapped resolver unchanged, so its own default
		// applies. With PersistResolverImpl as the target, they notify.
		return getResolver().updateValues(values, selection, selectionArgs);
	}

	@Override
	public int updateValues(final ContentValues values, final String selection, final String[] selectionArgs, final boolean notify) {
		return getResolver().updateValues(values, selection, selectionArgs, notify);
	}

	@Override
	public int updateMatching(final T oldT, final T newT, final boolean notify) throws Exception {
		return getResolver().updateMatching(oldT, newT, notify);
	}

	@Override
	public int deleteByKey(final String key) throws Exception {
		return getResolver().deleteByKey(key);
	}

	@Override
	public int deleteByKey(final String key, final boolean notify) throws Exception {
		return getResolver().deleteByKey(key, notify);
	}

	@Override
	public int deleteWhere(final String where, final String[] whereArgs) {
		return getResolver().deleteWhere(where, whereArgs);
	}

	@Override
	public int deleteWhere(final String where, final String[] whereArgs, final boolean notify) {
		return getResolver().deleteWhere(where, whereArgs, notify);
	}

	@Override
	public void notifyOnly() {
		getResolver().notifyOnly();
	}

}
