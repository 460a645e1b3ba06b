/*
 * Keeps a checked flag and shows it through the state_checked drawable state. setChecked stores
 * the flag, calls refreshDrawableState so onCreateDrawableState merges the extra state in, and
 * then tells the one listener. Unlike the button version, a click never changes the flag here.
 */
package kr.co.talvatix.android.libs.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;

/**
 * Image view with a checked state, shown through the state_checked drawable state; its caller
 * toggles it.
 */
public class CheckableImageView extends ImageView implements Checkable {

	public interface OnCheckedChangeListener {
		void onCheckedChanged(CheckableImageView view, boolean checked);
	}

	private static final int[] CHECKED_STATE_SET = { android.R.attr.state_checked };

	private boolean checked;
	private OnCheckedChangeListener listener;

	public CheckableImageView(Context context) {
		this(context, null);
	}

	public CheckableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean isChecked() {
		return checked;
	}

	/**
	 * The listener hears only real changes.
	 */
	@Override
	public void setChecked(boolean checked) {
		// Setting the value it already holds returns at once, with no redraw and no callback.
		if (this.checked != checked) {
			this.checked = checked;
			refreshDrawableState();
			if (listener != null) {
				listener.onCheckedChanged(this, checked);
			}
		}
	}

	@Override
	public void toggle() {
		setChecked(!checked);
	}

	@Override
	public int[] onCreateDrawableState(int extraSpace) {
		// One slot more than the caller asked for is reserved, so mergeDrawableStates has room to
		// add state_checked.
		final int[] state = super.onCreateDrawableState(extraSpace + 1);
		if (checked) {
			mergeDrawableStates(state, CHECKED_STATE_SET);
		}
		return state;
	}
}
