/*
 * A TextView subclass with no behaviour of its own; its three constructors forward the context,
 * attributes and default style attribute unchanged to TextView.
 */
package kr.co.talvatix.android.libs.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text view of the chat text bubbles.
 */
public class TextViewCompat extends TextView {

	public TextViewCompat(Context context) {
		super(context);
	}

	public TextViewCompat(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TextViewCompat(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
