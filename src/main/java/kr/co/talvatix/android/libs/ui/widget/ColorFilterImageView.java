package kr.co.talvatix.android.libs.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view tinted through its color filter (icon buttons).
 */
public class ColorFilterImageView extends ImageView {

	public ColorFilterImageView(Context context) {
		super(context);
	}

	public ColorFilterImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ColorFilterImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
