package kr.co.talvatix.android.libs.db.persist;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

/**
 * Loader callbacks for CursorLoaderController.addCallbacks and setCallbacks: the controller makes
 * the loader itself, so onCreateLoader is never used; the others do nothing unless overridden.
 */
public class LoaderCallbacksAdapter<D> implements LoaderManager.LoaderCallbacks<D> {

	@Override
	public Loader<D> onCreateLoader(final int id, final Bundle args) {
		return null;
	}

	@Override
	public void onLoadFinished(final Loader<D> loader, final D data) {
	}

	@Override
	public void onLoaderReset(final Loader<D> loader) {
	}

}
