package kr.co.talvatix.android.couple.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Takes a screen's first focus, so that no text field gets it (and opens the keyboard) as the
 * screen opens.
 */
public class FocusEaterView extends View {

    public FocusEaterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }
}
