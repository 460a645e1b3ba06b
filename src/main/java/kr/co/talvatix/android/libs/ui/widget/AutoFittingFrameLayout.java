package kr.co.talvatix.android.libs.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame layout of the image bubbles: it takes the size of its image, scaled by a rate and fitted
 * within maximum sides with the image's aspect kept.
 */
public class AutoFittingFrameLayout extends FrameLayout {

	private int	calculatedWidth;
	private int	calculatedHeight;

	public AutoFittingFrameLayout(Context context) {
		super(context);
	}

	public AutoFittingFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AutoFittingFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * A maximum of 0 or less sets no limit on that side.
	 */
	public void setImageSize(float rate, float width, float height, float maxWidth, float maxHeight) {
		float fittedWidth = width * rate;
		float fittedHeight = height * rate;
		if (maxWidth > 0 && fittedWidth > maxWidth) {
			fittedHeight = fittedHeight * maxWidth / fittedWidth;
			fittedWidth = maxWidth;
		}
		if (maxHeight > 0 && fittedHeight > maxHeight) {
			fittedWidth = fittedWidth * maxHeight / fittedHeight;
			fittedHeight = maxHeight;
		}
		calculatedWidth = Math.round(fittedWidth);
		calculatedHeight = Math.round(fittedHeight);
		requestLayout();
	}

	public int getCalculatedWidth() {
		return calculatedWidth;
	}

	public int getCalculatedHeight() {
		return calculatedHeight;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (calculatedWidth > 0 && calculatedHeight > 0) {
			super.onMeasure(MeasureSpec.makeMeasureSpec(calculatedWidth, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(calculatedHeight, MeasureSpec.EXACTLY));
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
