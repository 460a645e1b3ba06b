/*
 * A FrameLayout that can hand its onInterceptTouchEvent decision to an outside listener, which
 * lets that listener take touches away from the children. With no listener set, it intercepts
 * exactly as FrameLayout does.
 */
package kr.co.talvatix.android.couple.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * FrameLayout whose touch interception a listener may decide.
 */
public class CoupleFrameLayout extends FrameLayout {

    private OnInterceptTouchListener onInterceptTouchListener;

    public CoupleFrameLayout(Context context) {
        super(context);
    }

    public CoupleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoupleFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnInterceptTouchListener(OnInterceptTouchListener onInterceptTouchListener) {
        this.onInterceptTouchListener = onInterceptTouchListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A set listener fully replaces the default decision: returning true sends the rest of the
        // gesture to this layout's own onTouchEvent instead of to the children. Passing null to
        // the setter restores the default.
        if (onInterceptTouchListener != null) {
            return onInterceptTouchListener.onInterceptTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    public interface OnInterceptTouchListener {
        boolean onInterceptTouchEvent(MotionEvent ev);
    }
}
