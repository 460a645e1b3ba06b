/*
 * An ImageView subclass with no fields or overrides; its three constructors only forward their
 * arguments to ImageView, so it measures and draws as a plain image view.
 */
package kr.co.talvatix.android.libs.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view used by the chat bubbles and buttons.
 */
public class ImageViewCompat extends ImageView {

	public ImageViewCompat(Context context) {
		super(context);
	}

	public ImageViewCompat(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ImageViewCompat(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
