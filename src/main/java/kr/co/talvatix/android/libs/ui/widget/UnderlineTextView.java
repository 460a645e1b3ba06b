/*
 * A TextView whose three constructors forward to TextView, while a shared instance initializer
 * turns on underlining for whichever constructor runs.
 */
package kr.co.talvatix.android.libs.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.graphics.Paint;
import android.widget.TextView;

/**
 * Text view whose text is always underlined.
 */
public class UnderlineTextView extends TextView {

	public UnderlineTextView(Context context) {
		super(context);
	}

	public UnderlineTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public UnderlineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	{
		// Instance initializers run right after the super constructor in every constructor; OR-ing
		// the flag in keeps any paint flags TextView already set.
		setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
	}
}
