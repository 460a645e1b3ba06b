/*
 * Lets the framework measure the image first, then replaces one side with a value derived from the
 * other and the ratio set through setAspectRatio.
 */
package kr.co.talvatix.android.libs.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view shaped by a target ratio (width / height): with heightFromWidth its height follows its
 * width, else its width follows its height.
 */
public class AspectImageView extends ImageView {

	/**
	 * Zero until setAspectRatio is called; zero or negative keeps the framework's measurement.
	 */
	private float	targetRatio;
	private boolean	heightFromWidth;

	public AspectImageView(Context context) {
		super(context);
	}

	public AspectImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AspectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setAspectRatio(float ratio, boolean heightFromWidth) {
		this.targetRatio = ratio;
		this.heightFromWidth = heightFromWidth;
		requestLayout();
	}

	public float getTargetRatio() {
		return targetRatio;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// For example, with ratio 1.5 and a measured width of 300 the height becomes 200; the
		// other way, height 200 gives width 300. Math.round rounds the result to whole pixels.
		if (targetRatio > 0) {
			if (heightFromWidth) {
				setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredWidth() / targetRatio));
			} else {
				setMeasuredDimension(Math.round(getMeasuredHeight() * targetRatio), getMeasuredHeight());
			}
		}
	}
}
