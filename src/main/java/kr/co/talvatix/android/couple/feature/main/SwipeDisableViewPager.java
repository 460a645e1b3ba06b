/*
 * ViewPager subclass whose two touch hooks both return false.
 */
package kr.co.talvatix.android.couple.feature.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager whose pages change only by code (its tabs), never by a swipe.
 */
public class SwipeDisableViewPager extends ViewPager {

    public SwipeDisableViewPager(Context context) {
        super(context);
    }

    public SwipeDisableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Never intercepting lets every touch reach the page's children, so their own clicks and
     * scrolls still work.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Not consuming events means no drag ever starts here; setCurrentItem still moves the
        // pager.
        return false;
    }
}
