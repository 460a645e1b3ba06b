/*
 * An edit text that takes its behaviour wholly from ThemeEditText: its three constructors only
 * forward their arguments, and CoupleAutofillEditText builds on it the same way.
 */
package kr.co.talvatix.android.couple.widget;

import android.content.Context;
import android.util.AttributeSet;

import kr.co.talvatix.android.couple.theme.widget.ThemeEditText;

/**
 * The app's edit text; its colors follow the theme.
 */
public class CoupleEditText extends ThemeEditText {

    public CoupleEditText(Context context) {
        super(context);
    }

    public CoupleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoupleEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
