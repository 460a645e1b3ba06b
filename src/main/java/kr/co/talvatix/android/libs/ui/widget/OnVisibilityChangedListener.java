package kr.co.talvatix.android.libs.ui.widget;

import android.view.View;

/**
 * Told when a view is shown (VISIBLE) or hidden (GONE).
 */
public interface OnVisibilityChangedListener {

	void onVisibilityChanged(View view, int visibility);
}
