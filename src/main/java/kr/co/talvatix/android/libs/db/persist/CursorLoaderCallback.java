/*
 * Gets the same loader and cursor the controller receives, and onLoaderReset when that cursor goes
 * away.
 */
package kr.co.talvatix.android.libs.db.persist;

import android.database.Cursor;
import android.support.v4.content.Loader;

/**
 * Receives the cursors a CursorLoaderController loads.
 */
public interface CursorLoaderCallback {

	void onLoadFinished(Loader<Cursor> loader, Cursor cursor);

	void onLoaderReset(Loader<Cursor> loader);

}
