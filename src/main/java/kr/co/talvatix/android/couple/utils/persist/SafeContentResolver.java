/*
 * Wraps a platform ContentResolver behind IContentResolver, delegating each call inside a try
 * block. Any exception is logged and turned into a null or zero result instead of reaching the
 * caller, so callers cannot tell a failed call from an empty one.
 */
package kr.co.talvatix.android.couple.utils.persist;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.io.InputStream;

import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;

public class SafeContentResolver implements IContentResolver {

	private ContentResolver contentResolver;
	private Logger logger = LoggerFactory.getLogger(SafeContentResolver.class);

	public SafeContentResolver(ContentResolver contentResolver) {
		this.contentResolver = contentResolver;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		try {
			return contentResolver.query(uri, projection, selection, selectionArgs, sortOrder);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		// A failed query yields null, the same as a provider that returns no cursor, so callers
		// must null-check before reading.
		return null;
	}

	@Override
	public Uri insert(Uri url, ContentValues values) {
		try {
			return contentResolver.insert(url, values);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return null;
	}

	@Override
	public int bulkInsert(Uri url, ContentValues[] values) {
		try {
			return contentResolver.bulkInsert(url, values);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		// Zero means either nothing was inserted or the call threw; only the log shows which.
		return 0;
	}

	@Override
	public int delete(Uri url, String where, String[] selectionArgs) {
		try {
			return contentResolver.delete(url, where, selectionArgs);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return 0;
	}

	@Override
	public int update(Uri url, ContentValues values, String where, String[] selectionArgs) {
		try {
			return contentResolver.update(url, values, where, selectionArgs);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return 0;
	}

	/**
	 * Not part of IContentResolver, so it is reachable only through this concrete type; returns
	 * null when the stream cannot be opened.
	 */
	public InputStream openInputStream(Uri url) {
		try {
			return contentResolver.openInputStream(url);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return null;
	}
}
