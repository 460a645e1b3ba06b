/*
 * A TextureView subclass that adds no behaviour of its own: each of its three constructors passes
 * its arguments straight to the matching TextureView constructor.
 */
package kr.co.talvatix.android.libs.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * Texture view of the camera finder.
 */
public class StatedTextureView extends TextureView {

	public StatedTextureView(Context context) {
		super(context);
	}

	public StatedTextureView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public StatedTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
