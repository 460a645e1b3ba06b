/*
 * Keeps the last seen orientation and reports only real orientation changes.
 */
package kr.co.talvatix.android.libs.ui.module;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Tells the callback when the screen orientation changes, with the old and the new
 * Configuration.orientation value.
 */
public class ScreenOrientationManager extends AbstractFragmentModule {

	public interface OnScreenOrientationChangedCallback {
		void onScreenOrientationChanged(int origin, int changed);
	}

	private final OnScreenOrientationChangedCallback	callback;
	private int											orientation;

	public ScreenOrientationManager(final Context context, final OnScreenOrientationChangedCallback callback) {
		this.callback = callback;
		// Starts from the orientation at construction, so the first change is measured against it.
		this.orientation = context.getResources().getConfiguration().orientation;
	}

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		// Configuration changes that keep the orientation, such as a keyboard change, are ignored.
		if (newConfig.orientation != orientation) {
			final int origin = orientation;
			// For example, from portrait (1) to landscape (2) the callback gets (1, 2) and the
			// field already holds 2.
			orientation = newConfig.orientation;
			callback.onScreenOrientationChanged(origin, orientation);
		}
	}
}
