/*
 * Measures and lays out exactly as FrameLayout; the three constructors mirror the framework's so
 * the view can be built in code or inflated from XML.
 */
package kr.co.talvatix.android.libs.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame layout of previews and ad sizers.
 */
public class AspectFrameLayout extends FrameLayout {

	public AspectFrameLayout(Context context) {
		super(context);
	}

	public AspectFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AspectFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
