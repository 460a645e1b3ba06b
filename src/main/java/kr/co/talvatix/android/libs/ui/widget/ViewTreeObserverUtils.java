package kr.co.talvatix.android.libs.ui.widget;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Layout listeners that remove themselves after their first call.
 */
public final class ViewTreeObserverUtils {

	private ViewTreeObserverUtils() {
	}

	/**
	 * Runs the action once, at the next global layout of the view's tree.
	 */
	public static void addOnGlobalLayoutOnceListener(final View view, final Runnable action) {
		view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				action.run();
			}
		});
	}
}
