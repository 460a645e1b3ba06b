/*
 * Static helpers that fade views in or out through their alpha property and slide views
 * horizontally by one full display width with an accelerate-decelerate curve. Visibility is tied
 * to animator callbacks: a fade-in shows the view when it starts, while a fade-out hides it only
 * when it ends. The paired next and previous transitions move two views at once, the incoming one
 * entering from off screen, and hide the outgoing view at the end. A listener passed by the caller
 * is added after the helper's own listener.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import kr.co.talvatix.android.libs.DisplayUtils;

/**
 * RegisterActivity 를 위한 AnimatorUtils 클래스
 */
public final class RegisterAnimationUtils {

    /**
     * The private constructor keeps the class from being instantiated, since every member is
     * static.
     */
    private RegisterAnimationUtils() {
    }

    /**
     * Fades alpha from 0 to 1 over the duration. A null view is ignored.
     */
    public static void setVisibleAnimation(final View view, final long duration) {
        if (view != null) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
            animator.setDuration(duration);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // Alpha is reset to 0 before the view is shown, so it first appears at the
                    // animation's start value and not at whatever alpha it had before.
                    view.setAlpha(0.0f);
                    view.setVisibility(View.VISIBLE);
                }
            });
            animator.start();
        }
    }

    /**
     * Fades alpha from 1 to 0 and sets GONE only in onAnimationEnd, so the view keeps its space
     * and stays visible while it fades. Alpha is left at 0 afterwards.
     */
    public static void setGoneAnimation(final View view, final long duration) {
        if (view != null) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
            animator.setDuration(duration);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(View.GONE);
                }
            });
            animator.start();
        }
    }

    /**
     * Same fade as setGoneAnimation, but it ends in INVISIBLE, so the view keeps its layout space.
     */
    public static void setInvisibleAnimation(final View view, final long duration) {
        if (view != null) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
            animator.setDuration(duration);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(View.INVISIBLE);
                }
            });
            animator.start();
        }
    }

    /**
     * Moves the view left by one display width from its current translation. On a 1080px display a
     * view at 0 ends at -1080, and a second call takes it to -2160. The view must be non-null
     * because its context is read before anything else.
     */
    public static void moveToLeftAnimation(final View view, final long duration, AnimatorListenerAdapter listener) {
        final int displayWidthPixel = DisplayUtils.getDisplayWidthPixel(view.getContext(), 1.0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "translationX", view.getTranslationX(), view.getTranslationX() - displayWidthPixel));
        animatorSet.setDuration(duration);
        if (listener != null) {
            animatorSet.addListener(listener);
        }
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();
    }

    /**
     * Mirror of moveToLeftAnimation. The view shifts right by one display width from its current
     * translation, so on a 1080px display 0 becomes 1080.
     */
    public static void moveToRightAnimation(final View view, final long duration, AnimatorListenerAdapter listener) {
        final int displayWidthPixel = DisplayUtils.getDisplayWidthPixel(view.getContext(), 1.0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "translationX", view.getTranslationX(), displayWidthPixel + view.getTranslationX()));
        animatorSet.setDuration(duration);
        if (listener != null) {
            animatorSet.addListener(listener);
        }
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();
    }

    /**
     * Next-page transition with a display width of, say, 1080px: fromView slides from 0 to -1080
     * while toView slides from 1080 to 0, both over the same duration. The start values are
     * absolute, so any earlier translation is ignored.
     */
    public static void moveToNextAnimation(final View fromView, final View toView, final long duration, AnimatorListenerAdapter listener) {

        final int displayWidthPixel = DisplayUtils.getDisplayWidthPixel(fromView.getContext(), 1.0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(fromView, "translationX", 0, -displayWidthPixel),
                ObjectAnimator.ofFloat(toView, "translationX", displayWidthPixel, 0));
        animatorSet.setDuration(duration).addListener(new AnimatorListenerAdapter() {
                @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Places both views at their start offsets and makes them visible when the set
                // starts, so toView cannot show at an old position before the first frame.
                fromView.setTranslationX(0);
                fromView.setVisibility(View.VISIBLE);
                toView.setTranslationX(displayWidthPixel);
                toView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The outgoing view is hidden and its translation reset to 0, so it is back in its
                // normal place if it is shown again later.
                fromView.setVisibility(View.GONE);
                fromView.setTranslationX(0);
            }
        });
        // The caller's listener is registered after the internal one, so its callbacks come after
        // the views have been set up or hidden.
        if (listener != null) {
            animatorSet.addListener(listener);
        }
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();

    }

    /**
     * Previous-page transition, the reverse of moveToNextAnimation: fromView slides from 0 to
     * +width and toView from -width to 0.
     */
    public static void moveToPrevAnimation(final View fromView, final View toView, final long duration, AnimatorListenerAdapter listener) {

        final int displayWidthPixel = DisplayUtils.getDisplayWidthPixel(fromView.getContext(), 1.0f);


        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(fromView, "translationX", 0, displayWidthPixel),
                ObjectAnimator.ofFloat(toView, "translationX", -displayWidthPixel, 0));
        animatorSet.setDuration(duration).addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                fromView.setTranslationX(0);
                fromView.setVisibility(View.VISIBLE);
                toView.setTranslationX(-displayWidthPixel);
                toView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Only visibility changes here. Unlike moveToNextAnimation, fromView is left
                // translated one display width to the right.
                fromView.setVisibility(View.GONE);
            }

        });
        if (listener != null) {
            animatorSet.addListener(listener);
        }
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();

    }


}
