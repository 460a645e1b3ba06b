/*
 * Pages between months by keeping two CalendarMonthView instances and swapping their roles. setup
 * must be called first; it creates the visible view at the starting offset. moveToPage compares
 * the target offset with the current one and lazily creates the hidden view, which is given the
 * target offset. On the next pre-draw the two references are swapped, and the views either slide
 * across or switch at once. finishTransition then refreshes the new view's selection, hides and
 * resets the old one, and calls onNextPage. onPreviousPage is called before any move.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.PropertyValuesHolder;

public class CalendarPager extends FrameLayout {

    private CalendarMonthView currentView;
    private CalendarMonthView nextView;

    private Fragment fragment;
    private OnDaySelectedListener listener;

    public CalendarPager(Context context) {
        super(context);
    }

    public CalendarPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setup(Fragment parent, int offset, OnDaySelectedListener listener) {

        this.fragment = parent;
        this.listener = listener;
        this.currentView = CalendarMonthView.create(parent, offset, this.listener);
        this.currentView.setOffset(offset);
        addView(this.currentView, getDefaultLayoutParams());

    }

    /**
     * Returns to the current month and selects its start, which is today.
     */
    public void reset() {
        this.currentView.setOffset(0);
        this.currentView.selectFirstOfMonth();
        this.currentView.refreshSelection();
    }

    /**
     * move is the absolute target offset, not a step. With the current offset 2, a move of 3 pages
     * forward and a move of 0 pages back. An equal offset only fires onPreviousPage and never
     * fires onNextPage.
     */
    public void moveToPage(boolean animated, int move, final @NonNull OnCalendarPageChangeListener listener) {
        int offset = this.currentView.getOffset();

        listener.onPreviousPage();

        if (move - offset > 0) {
            animateNext(animated, move, listener);
        } else if (move - offset < 0) {
            animatePrevious(animated, move, listener);
        }
    }

    /**
     * Animate by moving next
     * @param animated whether to animate?
     * @param move where to move next?
     * @param listener callback listener
     */
    private void animateNext(final boolean animated, int move, final OnCalendarPageChangeListener listener) {
        ensureHiddenView();
        this.nextView.setOffset(move);
        this.nextView.setVisibility(VISIBLE);
        // The swap and the animation wait for the next pre-draw, after the newly visible view has
        // been laid out and its width is known. The listener removes itself, so it runs once.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                getViewTreeObserver().removeOnPreDrawListener(this);

                // After the swap, currentView is the incoming month and nextView is the outgoing
                // one.
                CalendarMonthView temp = nextView;
                nextView = currentView;
                currentView = temp;

                if (!animated) {
                    finishTransition(listener);
                } else {


                    // The outgoing month slides left by its full width while the incoming one
                    // slides in from the right edge to 0.
                    ObjectAnimator outAnimator =
                            ObjectAnimator.ofFloat(nextView, "translationX", -nextView.getWidth());


                    PropertyValuesHolder holder = PropertyValuesHolder.ofFloat("translationX", nextView.getWidth(), 0);
                    ObjectAnimator inAnimator =
                            ObjectAnimator.ofPropertyValuesHolder(currentView, holder);

                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(outAnimator, inAnimator);
                    set.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The outgoing view's translation is reset at once, so it starts at 0
                            // the next time it is used as the hidden page.
                            ObjectAnimator.ofFloat(nextView, "translationX", 0f)
                                    .setDuration(0)
                                    .start();

                            finishTransition(listener);
                        }
                    });
                    set.start();
                }
                // Returning true lets the current frame draw.
                return true;
            }
        });

    }


    /**
     * Animate by moving previous
     * @param animated whether to animate?
     * @param move where to move next?
     * @param listener callback listener
     */
    private void animatePrevious(final boolean animated, int move, final OnCalendarPageChangeListener listener) {
        ensureHiddenView();
        this.nextView.setOffset(move);
        this.nextView.setVisibility(VISIBLE);
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                getViewTreeObserver().removeOnPreDrawListener(this);

                CalendarMonthView temp = nextView;
                nextView = currentView;
                currentView = temp;

                if (!animated) {
                    finishTransition(listener);
                } else {


                    // This mirrors animateNext: the outgoing month slides right and the incoming
                    // one comes in from the left edge.
                    ObjectAnimator outAnimator =
                            ObjectAnimator.ofFloat(nextView, "translationX", nextView.getWidth());


                    PropertyValuesHolder holder = PropertyValuesHolder.ofFloat("translationX", -nextView.getWidth(), 0);
                    ObjectAnimator inAnimator =
                            ObjectAnimator.ofPropertyValuesHolder(currentView, holder);

                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(outAnimator, inAnimator);
                    set.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The translation is reset before finishTransition hides the view, so
                            // the next transition starts from 0.
                            ObjectAnimator.ofFloat(nextView, "translationX", 0f)
                                    .setDuration(0)
                                    .start();

                            finishTransition(listener);
                        }
                    });
                    set.start();
                }
                return true;
            }
        });
    }

    public CalendarMonthView getCalendarMonthView() {
        return this.currentView;
    }
    //===========================================================================================================
    // INTERNAL ANIMATION METHODS
    //===========================================================================================================
    private void finishTransition(OnCalendarPageChangeListener listener) {
        // The incoming view's selection is refreshed, which notifies the day listener. The
        // outgoing view is hidden and then its cells are reset.
        currentView.refreshSelection();
        nextView.setVisibility(GONE);
        nextView.resetCells();

        listener.onNextPage();
    }

    /**
     * The hidden page is created only once, at offset 0, and each transition gives it its target
     * offset. Because it is added after the current view, it sits above it in the FrameLayout.
     */
    private void ensureHiddenView() {
        if (nextView == null) {
            nextView =
                    CalendarMonthView.create(this.fragment, 0, this.listener);
            nextView.setOnDaySelectedListener(this.listener);
            nextView.setVisibility(GONE);

            addView(nextView, getDefaultLayoutParams());
        }
    }

    /**
     * Each page fills the pager's width and wraps its own height.
     */
    private static LayoutParams getDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

}
