package kr.co.talvatix.android.libs.db.persist;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

/**
 * Loads the rows of one content URI with the fragment's loader manager, under the given loader id,
 * and hands each cursor to the callback; the loader reloads by itself when the URI's data change.
 */
public class CursorLoaderController<T> implements LoaderManager.LoaderCallbacks<Cursor> {

	private final int				id;
	private final Fragment			fragment;
	private final Uri				uri;
	private CursorLoaderCallback	callback;
	private QueryCondition			condition	= new QueryCondition();

	public CursorLoaderController(final int id, final Fragment fragment, final Uri uri) {
		this.id = id;
		this.fragment = fragment;
		this.uri = uri;
	}

	public void attach(final CursorLoaderCallback callback) {
		setCallback(callback);
	}

	public void setCallback(final CursorLoaderCallback callback) {
		this.callback = callback;
	}

	/**
	 * Starts loading with the condition; a loader already started keeps its first condition.
	 */
	public void load(final QueryCondition condition) {
		this.condition = condition;
		fragment.getLoaderManager().initLoader(id, null, this);
	}

	/**
	 * Loads again with the new condition.
	 */
	public void reload(final QueryCondition condition) {
		this.condition = condition;
		fragment.getLoaderManager().restartLoader(id, null, this);
	}

	@Override
	public Loader<Cursor> onCreateLoader(final int loaderId, final Bundle args) {
		final Uri.Builder builder = uri.buildUpon();
		final String limit = condition.getLimit();
		if (limit != null) {
			builder.appendQueryParameter("limit", limit);
		}
		return new CursorLoader(fragment.getActivity(), builder.build(), null, condition.getSelection(),
				condition.getSelectionArgs(), condition.getSortOrder());
	}

	@Override
	public void onLoadFinished(final Loader<Cursor> loader, final Cursor cursor) {
		if (callback != null) {
			callback.onLoadFinished(loader, cursor);
		}
	}

	@Override
	public void onLoaderReset(final Loader<Cursor> loader) {
		if (callback != null) {
			callback.onLoaderReset(loader);
		}
	}

}
