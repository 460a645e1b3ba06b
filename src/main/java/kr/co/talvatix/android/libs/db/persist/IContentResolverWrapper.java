/*
 * Forwards query, insert, bulkInsert, delete and update unchanged to the resolver a subclass
 * supplies, and returns its results. A subclass can override single calls to change them while the
 * others still pass through.
 */
package kr.co.talvatix.android.libs.db.persist;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import kr.co.talvatix.android.couple.utils.persist.IContentResolver;

/**
 * Passes every content resolver call on to the wrapped resolver.
 */
public abstract class IContentResolverWrapper implements IContentResolver {

	/**
	 * Called anew on every forwarded call, so a subclass may return a different resolver over
	 * time.
	 */
	protected abstract IContentResolver getWrappedResolver();

	/**
	 * Returns the same wrapped resolver, typed as Object.
	 */
	protected Object delegate() {
		return getWrappedResolver();
	}

	@Override
	public Cursor query(final Uri uri, final String[] projection, final String selection, final String[] selectionArgs, final String sortOrder) {
		return getWrappedResolver().query(uri, projection, selection, selectionArgs, sortOrder);
	}

	@Override
	public Uri insert(final Uri url, final ContentValues values) {
		return getWrappedResolver().insert(url, values);
	}

	@Override
	public int bulkInsert(final Uri url, final ContentValues[] values) {
		return getWrappedResolver().bulkInsert(url, values);
	}

	@Override
	public int delete(final Uri url, final String where, final String[] selectionArgs) {
		return getWrappedResolver().delete(url, where, selectionArgs);
	}

	@Override
	public int update(final Uri url, final ContentValues values, final String where, final String[] selectionArgs) {
		return getWrappedResolver().update(url, values, where, selectionArgs);
	}

}
