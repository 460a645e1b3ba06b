/*
 * A RelativeLayout subclass with no overrides or fields: its three constructors just pass their
 * arguments to RelativeLayout, so its children are laid out as usual.
 */
package kr.co.talvatix.android.libs.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Relative layout of the sticker purchase buttons.
 */
public class MaskedRelativeLayout extends RelativeLayout {

	public MaskedRelativeLayout(Context context) {
		super(context);
	}

	public MaskedRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MaskedRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
