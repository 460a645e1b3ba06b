package kr.co.talvatix.android.couple.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's edit text for values the system may fill in, such as phone numbers.
 */
public class CoupleAutofillEditText extends CoupleEditText {

    public CoupleAutofillEditText(Context context) {
        super(context);
    }

    public CoupleAutofillEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoupleAutofillEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
