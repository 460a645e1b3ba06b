package kr.co.talvatix.android.libs.ui.adaptor.holder;

import android.content.Context;
import android.view.View;

/**
 * Keeps the views of one list row; adapters store it in the row view's tag.
 */
public class SimpleHolder {

	public final View rootView;
	protected final Context context;

	public SimpleHolder(View rootView) {
		this.rootView = rootView;
		this.context = rootView.getContext();
	}

	/**
	 * Called by the adapters before the row is bound; by default it resets the holder.
	 */
	public void beforeBind() {
		reset();
	}

	/**
	 * Clears what an earlier bind left on a recycled row.
	 */
	public void reset() {
	}
}
