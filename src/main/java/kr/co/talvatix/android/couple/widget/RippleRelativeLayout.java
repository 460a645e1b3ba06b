/*
 * Gives the layout the theme's selectableItemBackground, the touch ripple, whenever no background
 * was set by the time construction ends. The one-argument constructor passes null attributes, so a
 * layout made in code always gets the ripple.
 */
package kr.co.talvatix.android.couple.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that shows the platform's touch ripple unless the layout gives it a background.
 */
public class RippleRelativeLayout extends RelativeLayout {

    public RippleRelativeLayout(Context context) {
        this(context, null);
    }

    public RippleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The super constructor has already applied any background attribute from the XML, so null
        // here means the layout gave none.
        if (getBackground() == null) {
            TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
            try {
                setBackground(a.getDrawable(0));
            } finally {
                a.recycle();
            }
        }
    }
}
