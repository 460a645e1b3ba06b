package kr.co.talvatix.android.libs.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view that scales its image to fill it, cropping the overflow (a chat background).
 */
public class ScaledImageView extends ImageView {

	public ScaledImageView(Context context) {
		super(context);
	}

	public ScaledImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScaledImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	{
		setScaleType(ScaleType.CENTER_CROP);
	}
}
