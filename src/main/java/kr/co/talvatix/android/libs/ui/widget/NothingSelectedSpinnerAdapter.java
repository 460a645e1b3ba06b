package kr.co.talvatix.android.libs.ui.widget;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Spinner adapter over a string array whose item at hintPosition is the "nothing selected" hint:
 * shown while nothing is chosen, but not choosable from the drop-down.
 */
public class NothingSelectedSpinnerAdapter extends ArrayAdapter<String> {

	private final int hintPosition;

	public NothingSelectedSpinnerAdapter(Context context, int resource, int arrayResId, int hintPosition) {
		super(context, resource, context.getResources().getStringArray(arrayResId));
		this.hintPosition = hintPosition;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return position != hintPosition;
	}
}
