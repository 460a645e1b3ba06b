/*
 * Lets TextView measure itself first, then replaces one side using the width-to-height proportion
 * from setAspectSize.
 */
package kr.co.talvatix.android.libs.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text view shaped by an aspect size: with heightFromWidth its height follows its width, else its
 * width follows its height.
 */
public class AspectTextView extends TextView {

	/**
	 * Both sides must be positive for the reshaping to apply; until setAspectSize they are zero.
	 */
	private float	aspectWidth;
	private float	aspectHeight;
	private boolean	heightFromWidth;

	public AspectTextView(Context context) {
		super(context);
	}

	public AspectTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AspectTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setAspectSize(float width, float height, boolean heightFromWidth) {
		this.aspectWidth = width;
		this.aspectHeight = height;
		this.heightFromWidth = heightFromWidth;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (aspectWidth > 0 && aspectHeight > 0) {
			if (heightFromWidth) {
				// Multiplies before dividing; for example, with 16 by 9 and a measured width of
				// 320 the height becomes 180.
				setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredWidth() * aspectHeight / aspectWidth));
			} else {
				// Height 90 with 16 by 9 gives width 160, rounded to the nearest pixel.
				setMeasuredDimension(Math.round(getMeasuredHeight() * aspectWidth / aspectHeight), getMeasuredHeight());
			}
		}
	}
}
