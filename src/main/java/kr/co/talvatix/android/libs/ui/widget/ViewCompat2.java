/*
 * Static helper that forwards to ViewTreeObserverUtils, so the action runs once at the next global
 * layout.
 */
package kr.co.talvatix.android.libs.ui.widget;

import android.view.View;

/**
 * View helpers (see ViewTreeObserverUtils).
 */
public final class ViewCompat2 {

	private ViewCompat2() {
	}

	public static void addOnGlobalLayoutOnceListener(View view, Runnable action) {
		ViewTreeObserverUtils.addOnGlobalLayoutOnceListener(view, action);
	}
}
