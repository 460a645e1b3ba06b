/*
 * Forwards query, insert, bulkInsert, delete and update to a wrapped ContentResolver. Any
 * exception thrown by these calls is caught, logged with its message, and replaced by a fallback
 * value: null for query and insert, 0 for the calls that return a count. A failure therefore looks
 * like an empty result to the caller, and only the log tells them apart.
 */
package kr.co.talvatix.android.libs.db.persist;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import kr.co.talvatix.android.couple.utils.persist.IContentResolver;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;

public class SafeContentResolver implements IContentResolver {

	private Logger logger = LoggerFactory.getLogger(SafeContentResolver.class);

	/**
	 * Set once by the constructor and used by every forwarded call.
	 */
	private ContentResolver resolver;

	public SafeContentResolver(ContentResolver resolver) {
		super();
		this.resolver = resolver;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		Cursor cursor;
		try {
			cursor = resolver.query(uri, projection, selection, selectionArgs, sortOrder);
		} catch (Exception error) {
			// Callers must handle null here, which ContentResolver.query can also return without
			// throwing.
			cursor = null;
			logger.error(error.getMessage(), error);
		}
		return cursor;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		Uri retUri;
		try {
			retUri = resolver.insert(uri, values);
		} catch (Exception error) {
			// A null Uri means no row URI was obtained, whether the insert failed or the resolver
			// returned none.
			retUri = null;
			logger.error(error.getMessage(), error);
		}
		return retUri;
	}

	@Override
	public int bulkInsert(Uri uri, ContentValues[] values) {
		int retValue;
		try {
			retValue = resolver.bulkInsert(uri, values);
		} catch (Exception error) {
			// Reports zero rows inserted, the same value as an empty values array would give.
			retValue = 0;
			logger.error(error.getMessage(), error);
		}
		return retValue;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int retValue;
		try {
			retValue = resolver.delete(uri, selection, selectionArgs);
		} catch (Exception error) {
			// Reports zero rows affected, which can't be told apart from a selection that matched
			// nothing.
			retValue = 0;
			logger.error(error.getMessage(), error);
		}
		return retValue;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		int retValue;
		try {
			retValue = resolver.update(uri, values, selection, selectionArgs);
		} catch (Exception error) {
			retValue = 0;
			logger.error(error.getMessage(), error);
		}
		return retValue;
	}

}
