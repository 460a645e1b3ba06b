/*
 * The one-argument constructor chains to the two-argument one, so every instance calls
 * setClickable(true) and takes clicks even before a listener is set.
 */
package kr.co.talvatix.android.libs.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view that takes clicks.
 */
public class ClickableImageView extends ImageView {

	public ClickableImageView(Context context) {
		this(context, null);
	}

	public ClickableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
	}
}
