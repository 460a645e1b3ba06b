/*
 * Caps the width a FrameLayout measures with by shrinking the width measure spec before the normal
 * measuring runs. The cap is read once, from XML, in the two-argument constructor. Views built
 * with the one-argument constructor keep Integer.MAX_VALUE, so no cap applies to them.
 */
package kr.co.talvatix.android.couple.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kr.co.talvatix.android.couple.R;

/**
 * FrameLayout no wider than its clampedMaxWidth attribute; without it, as wide as its parent lets it be.
 */
public class ClampedWidthFrameLayout extends FrameLayout {

    /**
     * Integer.MAX_VALUE means no cap, since no spec size can exceed it.
     */
    private int maxWidth = Integer.MAX_VALUE;

    public ClampedWidthFrameLayout(Context context) {
        super(context);
    }

    public ClampedWidthFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClampedWidthLayout);
        try {
            maxWidth = a.getDimensionPixelSize(R.styleable.ClampedWidthLayout_clampedMaxWidth, Integer.MAX_VALUE);
        } finally {
            // Recycling in finally returns the TypedArray even if reading the attribute throws.
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Only the size shrinks and the mode is kept: for example, EXACTLY 1080 px with a 600 px
        // cap becomes EXACTLY 600, and AT_MOST stays AT_MOST.
        if (width > maxWidth) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
