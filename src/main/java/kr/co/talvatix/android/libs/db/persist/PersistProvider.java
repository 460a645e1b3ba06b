/*
 * A content provider whose table work is done by a PersistEngine built from the configuration
 * given to the constructor. Subclasses pass their configuration and may override onCreate and
 * onUpgrade, which the engine's database helper calls after building or rebuilding the schema. URI
 * query parameters steer behaviour: limit and reverse shape queries, skipConflict turns off
 * update-on-conflict inserts, notify can suppress change notifications, and notifyonly turns an
 * update into a bare notification. The data calls use the inherited database field, which query
 * sets itself.
 */
package kr.co.talvatix.android.libs.db.persist;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

public class PersistProvider extends SQLiteContentProvider implements
		OnDatabaseCreateCallback,
		OnDatabaseUpgradeCallback {

	private final PersistEngine engine;

	private SQLiteOpenHelper	openHelper;

	protected PersistProvider(final PersistProviderConfiguration configuration) {

		// configure must run before the PersistEngine is built, because the engine reads the
		// contract list in its constructor to build its URI routes.
		configuration.configure();

		engine = new PersistEngine(configuration);
		// The callbacks are set before any open helper exists, so the helper created later in
		// getDatabaseHelper receives this provider.
		engine.setCreateCallback(this);
		engine.setUpgradeCallback(this);
	}

	@Override
	public void onDatabaseCreate(final SQLiteDatabase db) {
		onCreate(db);
	}

	@Override
	public void onDatabaseUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
		onUpgrade(db, oldVersion, newVersion);
	}

	/**
	 * Called once the tables of a new database exist; subclasses add to it.
	 */
	public void onCreate(final SQLiteDatabase db) {
	}

	/**
	 * Called once the tables of an upgraded database have been built again; subclasses add to it.
	 */
	public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
	}

	@Override
	public String getType(final Uri url) {
		return engine.getType(url);
	}

	@Override
	protected SQLiteOpenHelper getDatabaseHelper(final Context context) {
		// The helper is created once and then reused. Later calls ignore the context passed in.
		if (openHelper == null) {
			openHelper = engine.createOpenHelper(context);
		}

		return openHelper;
	}

	@Override
	public Cursor query(final Uri url, final String[] projection,
			final String selection, final String[] selectionArgs,
			final String sortOrder) {

		// query assigns the shared database field itself, from a writable handle.
		database = getDatabaseHelper().getWritableDatabase();

		final String limit = getLimit(url);
		final boolean reverse = isReverse(url);
		final Cursor cursor = engine.query(database, url, projection, selection, selectionArgs, sortOrder, limit, reverse);

		// Use given uri without query parameters to notify resolvers
		Uri notifyUri = url.buildUpon()
				.query(null)
				.build();
		// The cursor is notified through the resolver whenever a change is reported for notifyUri,
		// as notifyChange does after writes.
		cursor.setNotificationUri(getContext().getContentResolver(), notifyUri);

		return cursor;
	}

	@Override
	protected Uri doInsert(final Uri url, final ContentValues values) {
		// Update-on-conflict is the default. skipConflict=true, in any letter case, turns it off.
		// Any other value, such as "yes", leaves it on, because Boolean.valueOf returns false for
		// it.
		boolean updateOnConflict = true;
		final String skipConflict = url.getQueryParameter("skipConflict");
		if (skipConflict != null) {
			updateOnConflict = !Boolean.valueOf(skipConflict);
		}

		return engine.insert(database, url, values, updateOnConflict);
	}

	@Override
	protected int doUpdate(final Uri url, final ContentValues values,
			final String selection, final String[] selectionArgs) {
		final int affected;

		// With notifyonly=true no row is touched: the URI goes to postNotifyUri and 0 is reported
		// as affected.
		if (isNotifyOnly(url)) {
			postNotifyUri(url);
			affected = 0;
		} else {
			affected = engine.update(database, url, values, selection, selectionArgs);
		}

		return affected;
	}

	@Override
	protected int doDelete(final Uri url, final String selection,
			final String[] selectionArgs) {
		return engine.delete(database, url, selection, selectionArgs);
	}

	@Override
	protected void notifyChange(final Uri url, final boolean syncToNetwork) {
		// A notification is sent unless the notify parameter is present and is not "true"
		// (ignoring case). For example, notify=false and notify=0 both suppress it, and an absent
		// parameter notifies.
		boolean mustNotify = true;

		try {
			final String notify = url.getQueryParameter("notify");
			if (notify != null) {
				mustNotify = Boolean.parseBoolean(notify);
			}
		} catch (final Exception e) {
			Log.e("PersistProvider", e.getMessage(), e);
		}

		if (mustNotify) {
			// Use given uri without query parameters to notify resolvers
			Uri notifyUri = url.buildUpon()
					.query(null)
					.build();

			getContext().getContentResolver().notifyChange(notifyUri, null);
		}
	}

	@Override
	public Bundle call(final String method, final String arg, final Bundle extras) {
		// Opening the database makes the helper run onCreate or onUpgrade when the file is missing
		// or its version is older, and the handle is closed right after. Every method, this one
		// included, is then passed on to the superclass.
		if (method.equals("check_upgrade")) {
			getDatabaseHelper(getContext()).getReadableDatabase();
			getDatabaseHelper(getContext()).close();
		}
		return super.call(method, arg, extras);
	}

	private boolean isNotifyOnly(final Uri url) {
		boolean isNotifyOnly = false;
		final String notifyonly = url.getQueryParameter("notifyonly");
		// Any value other than "true" (ignoring case), or no parameter at all, means a normal
		// update.
		if (notifyonly != null) {
			try {
				isNotifyOnly = Boolean.parseBoolean(notifyonly);
			} catch (final Exception e) {
				// NO OP
			}
		}
		return isNotifyOnly;
	}

	private String getLimit(final Uri url) {
		final String limit = url.getQueryParameter("limit");
		if (limit != null) {
			return limit;
		} else {
			return null;
		}

	}

	/**
	 * An absent parameter gives null, which parseBoolean treats as false.
	 */
	private boolean isReverse(final Uri url) {
		final String reverse = url.getQueryParameter("reverse");
		return Boolean.parseBoolean(reverse);
	}

}
