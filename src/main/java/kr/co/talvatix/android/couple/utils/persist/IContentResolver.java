/*
 * Declares the query, insert, bulk insert, delete and update calls of a content resolver as an
 * interface, so callers can be handed a wrapper such as SafeContentResolver.
 */
package kr.co.talvatix.android.couple.utils.persist;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public interface IContentResolver {

	Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder);
	Uri insert(Uri url, ContentValues values);
	int bulkInsert(Uri url, ContentValues[] values);
	int delete(Uri url, String where, String[] selectionArgs);
	int update(Uri url, ContentValues values, String where, String[] selectionArgs);

}
