/*
 * Adds no behaviour of its own: each of the three constructors passes its context, attributes and
 * default style unchanged to CoupleEditText, so layouts and code can create it every usual way.
 */
package kr.co.talvatix.android.couple.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Edit text that the emoticon keyboard types into.
 */
public class EmoticonKeyboardEditText extends CoupleEditText {

    public EmoticonKeyboardEditText(Context context) {
        super(context);
    }

    public EmoticonKeyboardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmoticonKeyboardEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
