package kr.co.talvatix.android.libs.ui.adaptor.holder;

import android.view.View;

/**
 * Keeps the views of one list row; adapters store it in the row view's tag.
 */
public class SimpleHolder {

	public final View rootView;

	public SimpleHolder(View rootView) {
		this.rootView = rootView;
	}

	/**
	 * Called before a recycled row is bound again.
	 */
	public void reset() {
	}
}
