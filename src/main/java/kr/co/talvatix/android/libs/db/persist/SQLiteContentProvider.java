package kr.co.talvatix.android.libs.db.persist;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Content provider over one SQLite database: each insert, bulk insert, update or delete runs on the
 * writable database (kept in the database field for the do* methods), and the URIs changed by it
 * are passed to notifyChange once it is done. No transaction is wrapped around the do* methods: a
 * failed statement inside one (an insert that meets a unique key, which PersistEngine answers with
 * an update) would roll the whole transaction back.
 */
public abstract class SQLiteContentProvider extends ContentProvider {

	protected SQLiteDatabase		database;
	private SQLiteOpenHelper		openHelper;
	private final Set<Uri>			changedUris	= new LinkedHashSet<Uri>();

	@Override
	public boolean onCreate() {
		openHelper = getDatabaseHelper(getContext());
		return true;
	}

	protected abstract SQLiteOpenHelper getDatabaseHelper(Context context);

	public SQLiteOpenHelper getDatabaseHelper() {
		return openHelper;
	}

	protected abstract Uri doInsert(Uri uri, ContentValues values);

	protected abstract int doUpdate(Uri uri, ContentValues values, String selection, String[] selectionArgs);

	protected abstract int doDelete(Uri uri, String selection, String[] selectionArgs);

	protected abstract void notifyChange(Uri uri, boolean syncToNetwork);

	/**
	 * Marks the URI to be notified after the running transaction commits.
	 */
	protected void postNotifyUri(Uri uri) {
		changedUris.add(uri);
	}

	@Override
	public synchronized Uri insert(Uri uri, ContentValues values) {
		database = openHelper.getWritableDatabase();
		final Uri result = doInsert(uri, values);
		if (result != null) {
			postNotifyUri(uri);
		}
		flushNotifications();
		return result;
	}

	@Override
	public synchronized int bulkInsert(Uri uri, ContentValues[] values) {
		database = openHelper.getWritableDatabase();
		int count = 0;
		for (final ContentValues value : values) {
			if (doInsert(uri, value) != null) {
				count++;
			}
		}
		if (count > 0) {
			postNotifyUri(uri);
		}
		flushNotifications();
		return count;
	}

	@Override
	public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		database = openHelper.getWritableDatabase();
		final int count = doUpdate(uri, values, selection, selectionArgs);
		if (count > 0) {
			postNotifyUri(uri);
		}
		flushNotifications();
		return count;
	}

	@Override
	public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
		database = openHelper.getWritableDatabase();
		final int count = doDelete(uri, selection, selectionArgs);
		if (count > 0) {
			postNotifyUri(uri);
		}
		flushNotifications();
		return count;
	}

	private void flushNotifications() {
		for (final Uri uri : changedUris) {
			notifyChange(uri, false);
		}
		changedUris.clear();
	}

}
