package kr.co.talvatix.android.libs.ui.widget;

import android.content.Context;
import android.graphics.ColorFilter;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view tinted through its color filter (icon buttons).
 */
public class ColorFilterImageView extends ImageView {

	private ColorFilter savedColorFilter;

	public ColorFilterImageView(Context context) {
		super(context);
	}

	public ColorFilterImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ColorFilterImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Takes the color filter off, keeping it for enableColorFilter.
	 */
	public void disableColorFilter() {
		if (getColorFilter() != null) {
			savedColorFilter = getColorFilter();
		}
		clearColorFilter();
	}

	/**
	 * Puts back the color filter disableColorFilter took off; one set since stays.
	 */
	public void enableColorFilter() {
		if (getColorFilter() == null && savedColorFilter != null) {
			setColorFilter(savedColorFilter);
		}
	}
}
