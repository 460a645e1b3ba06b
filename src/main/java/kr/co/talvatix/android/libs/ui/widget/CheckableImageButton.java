package kr.co.talvatix.android.libs.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageButton;

/**
 * Image button with a checked state, shown through the state_checked drawable state; a click
 * toggles it.
 */
public class CheckableImageButton extends ImageButton implements Checkable {

	public interface OnCheckedChangeListener {
		void onCheckedChanged(CheckableImageButton view, boolean checked);
	}

	private static final int[] CHECKED_STATE_SET = { android.R.attr.state_checked };

	private boolean checked;
	private boolean togglable = true;
	private OnCheckedChangeListener listener;

	public CheckableImageButton(Context context) {
		this(context, null);
	}

	public CheckableImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
		this.listener = listener;
	}

	/**
	 * When off, clicks leave the checked state alone; setChecked still changes it.
	 */
	public void setTogglable(boolean togglable) {
		this.togglable = togglable;
	}

	@Override
	public boolean performClick() {
		if (togglable) {
			toggle();
		}
		return super.performClick();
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
		final int[] state = super.onCreateDrawableState(extraSpace + 1);
		if (checked) {
			mergeDrawableStates(state, CHECKED_STATE_SET);
		}
		return state;
	}
}
