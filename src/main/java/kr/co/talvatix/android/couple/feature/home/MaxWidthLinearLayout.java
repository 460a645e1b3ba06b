/*
 * A LinearLayout that caps its measured width at the android:maxWidth value from XML. It shrinks
 * the width spec before LinearLayout measures its children, and keeps the parent's measure mode.
 */
package kr.co.talvatix.android.couple.feature.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MaxWidthLinearLayout extends LinearLayout {

    private final int maxWidth;

    public MaxWidthLinearLayout(Context context) {
        super(context);
        // Built in code there is no attribute, and 0 disables the cap in onMeasure.
        maxWidth = 0;
    }

    public MaxWidthLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int[] attrsArray = {android.R.attr.maxWidth};
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, attrsArray);
        // With no maxWidth attribute the value is Integer.MAX_VALUE, which never undercuts the
        // offered width.
        maxWidth = typedArray.getDimensionPixelSize(0, Integer.MAX_VALUE);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);

        // Example: with maxWidth 600 px and 1080 px offered, the spec is rebuilt as 600 px in the
        // same mode; with 400 px offered, it is left unchanged.
        if (maxWidth > 0 && maxWidth < width) {
            int measureSpecMode = MeasureSpec.getMode(widthMeasureSpec);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, measureSpecMode);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
