package kr.co.talvatix.android.libs.db.persist;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

import com.google.common.collect.Lists;

import java.util.List;

import kr.co.talvatix.android.libs.ui.adaptor.HolderCursorAdapter;

/**
 * Loads the rows of one content URI with the fragment's loader manager, under the given loader id,
 * and hands each cursor to the callback, the added loader callbacks, the adapter and the swap
 * callback; the loader reloads by itself when the URI's data change.
 */
public class CursorLoaderController<T> implements LoaderManager.LoaderCallbacks<Cursor> {

	private final int				id;
	private final Fragment			fragment;
	private final Uri				uri;
	private CursorLoaderCallback	callback;
	private QueryCondition			condition	= new QueryCondition();
	private final List<LoaderManager.LoaderCallbacks<Cursor>>	callbacks	= Lists.newArrayList();
	private HolderCursorAdapter<?>	adapter;
	private SwapCursorCallback		swapCursorCallback;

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

	public void addCallbacks(final LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks) {
		callbacks.add(loaderCallbacks);
	}

	public void removeCallbacks(final LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks) {
		callbacks.remove(loaderCallbacks);
	}

	/**
	 * Replaces the added loader callbacks with this one.
	 */
	public void setCallbacks(final LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks) {
		callbacks.clear();
		callbacks.add(loaderCallbacks);
	}

	/**
	 * The adapter shows each loaded cursor (setDataCursor).
	 */
	public void setAdapter(final HolderCursorAdapter<?> adapter) {
		this.adapter = adapter;
	}

	public void setSwapCursorCallback(final SwapCursorCallback swapCursorCallback) {
		this.swapCursorCallback = swapCursorCallback;
	}

	/**
	 * The condition the next start or initLoader loads with.
	 */
	public void setQueryCondition(final QueryCondition condition) {
		this.condition = condition;
	}

	public void setQueryConditions(final QueryCondition condition) {
		setQueryCondition(condition);
	}

	public void start(final CursorLoaderCallback callback) {
		setCallback(callback);
		load(condition);
	}

	public void initLoader(final CursorLoaderCallback callback) {
		start(callback);
	}

	/**
	 * Loads with the condition set before; each cursor goes to the swap callback.
	 */
	public void start(final SwapCursorCallback swapCursorCallback) {
		setSwapCursorCallback(swapCursorCallback);
		load(condition);
	}

	public void initLoader(final SwapCursorCallback swapCursorCallback) {
		start(swapCursorCallback);
	}

	public void initLoader(final QueryCondition condition) {
		load(condition);
	}

	public void restart(final QueryCondition condition) {
		reload(condition);
	}

	public void restartLoader(final QueryCondition condition) {
		reload(condition);
	}

	public void load(final String selection, final String[] selectionArgs, final String sortOrder) {
		load(new QueryCondition(selection, selectionArgs, sortOrder));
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
		if (condition.isReversed()) {
			builder.appendQueryParameter("reverse", Boolean.toString(true));
		}
		return new CursorLoader(fragment.getActivity(), builder.build(), null, condition.getSelection(),
				condition.getSelectionArgs(), condition.getSortOrder());
	}

	@Override
	public void onLoadFinished(final Loader<Cursor> loader, final Cursor cursor) {
		if (adapter != null) {
			adapter.setDataCursor(cursor);
		}
		if (swapCursorCallback != null) {
			swapCursorCallback.swapCursor(cursor);
		}
		if (callback != null) {
			callback.onLoadFinished(loader, cursor);
		}
		for (final LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks : Lists.newArrayList(callbacks)) {
			loaderCallbacks.onLoadFinished(loader, cursor);
		}
	}

	@Override
	public void onLoaderReset(final Loader<Cursor> loader) {
		if (adapter != null) {
			adapter.setDataCursor(null);
		}
		if (swapCursorCallback != null) {
			swapCursorCallback.swapCursor(null);
		}
		if (callback != null) {
			callback.onLoaderReset(loader);
		}
		for (final LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks : Lists.newArrayList(callbacks)) {
			loaderCallbacks.onLoaderReset(loader);
		}
	}

}
