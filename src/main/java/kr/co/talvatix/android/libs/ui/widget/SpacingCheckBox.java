/*
 * A CheckBox subclass adding nothing: its three constructors forward their arguments to CheckBox,
 * so checking, drawing and state saving are the platform's own.
 */
package kr.co.talvatix.android.libs.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * Check box of the album date option.
 */
public class SpacingCheckBox extends CheckBox {

	public SpacingCheckBox(Context context) {
		super(context);
	}

	public SpacingCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SpacingCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
