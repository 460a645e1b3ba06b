/*
 * A FrameLayout base for edit rows that show an icon. It holds the icon view, which each subclass
 * must assign after inflating its layout. setIcon swaps the drawable by resource id, and
 * setHighLight switches the icon between full and dimmed alpha.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class CalendarEditGroupWithIcon extends FrameLayout {
    protected ImageView iconView;

    public CalendarEditGroupWithIcon(Context context) {
        super(context);
    }

    public CalendarEditGroupWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarEditGroupWithIcon(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setIcon(int drawable) {
        Drawable dr = getContext().getResources().getDrawable(drawable);
        iconView.setImageDrawable(dr);
    }

    public void setHighLight(boolean isHighlighted) {
        if (isHighlighted) {
            // ImageView.setAlpha(int) takes 0 to 255: 255 is fully opaque, and 85 leaves the icon
            // at one third of full opacity.
            iconView.setAlpha(255);
        } else {
            iconView.setAlpha(85);
        }
    }
}
