/*
 * Throttles refreshes triggered by tab selection. Selecting the tab refreshes only when the last
 * refresh is older than the interval, which defaults to one hour. Every call to refresh records
 * its time, so a refresh started from another path also postpones the next tab-triggered one. The
 * timestamp is kept across state save and restore under a Bundle key.
 */
package kr.co.talvatix.android.couple.module;

import android.os.Bundle;
import android.text.format.DateUtils;

import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicLong;

import kr.co.talvatix.android.couple.feature.OnRefreshCallback;
import kr.co.talvatix.android.libs.ui.module.AbstractFragmentModule;

public class TabRefreshManager extends AbstractFragmentModule implements TabCallback {

	private final OnRefreshCallback callback;
	/**
	 * Zero means no refresh yet, so the first tab selection always refreshes.
	 */
	private final AtomicLong lastRefreshMillis;
	private final long intervalMillis;

	public TabRefreshManager(final OnRefreshCallback callback) {
		this(callback, DateUtils.HOUR_IN_MILLIS);
	}

	public TabRefreshManager(final OnRefreshCallback callback, final long intervalMillis) {
		Preconditions.checkNotNull(callback);

		this.callback = callback;
		this.lastRefreshMillis = new AtomicLong(0);
		this.intervalMillis = intervalMillis;
	}

	public void refresh(final boolean fromGcm) {
		// The time is read before the callback runs, so the stored value marks when the refresh
		// started.
		final long now = System.currentTimeMillis();
		callback.onRefresh(fromGcm);
		lastRefreshMillis.set(now);
	}

	@Override
	public void resume() {
		super.resume();
	}

	/**
	 * With a 3,600,000 ms interval and a last refresh at 1,000,000, a selection at 4,600,000 does
	 * not refresh because the test is strictly greater; one at 4,600,001 does.
	 */
	@Override
	public void onTabSelected() {
		// refresh only when the last refresh is older than the interval
		if (System.currentTimeMillis() > lastRefreshMillis.get() + intervalMillis) {
			refresh(false);
		}
	}

	@Override
	public void onTabDeselected() {

	}

	@Override
	public void saveState(Bundle outState) {
		super.saveState(outState);
		outState.putLong("RefreshManager.lastRefreshMillis", lastRefreshMillis.get());
	}

	@Override
	public void restoreState(Bundle instanceState) {
		super.restoreState(instanceState);
		// A missing key restores 0, so the next tab selection refreshes.
		lastRefreshMillis.set(instanceState.getLong("RefreshManager.lastRefreshMillis", 0));
	}

}
