package kr.co.talvatix.android.libs.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view sized by an aspect ratio (width / height): one side follows the other.
 */
public class WideImageView extends ImageView {

	private float	aspectRatio;
	private boolean	widthFromHeight;

	public WideImageView(Context context) {
		super(context);
	}

	public WideImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WideImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * The height follows the width, or the width the height when widthFromHeight is set; a ratio
	 * of 0 or less turns the sizing off.
	 */
	public void setAspectRatio(float aspectRatio, boolean widthFromHeight) {
		this.aspectRatio = aspectRatio;
		this.widthFromHeight = widthFromHeight;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (aspectRatio > 0) {
			if (widthFromHeight) {
				setMeasuredDimension(Math.round(getMeasuredHeight() * aspectRatio), getMeasuredHeight());
			} else {
				setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredWidth() / aspectRatio));
			}
		}
	}
}
