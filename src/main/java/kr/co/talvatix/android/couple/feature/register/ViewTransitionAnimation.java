/*
 * Animates a bitmap snapshot of one view moving from its screen position to the center and size of
 * another view, optionally tinting its text from one color to another. The Builder validates its
 * inputs and runs an optional before hook. It then measures both views in screen coordinates and
 * overlays the snapshot on the activity's content view as an ImageView. Finally it combines
 * translation, scale and optional color animators into one AnimatorSet. The overlay is added
 * during build and removed only when the set ends, so build should be followed by start. The outer
 * object only holds that set and starts it.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import kr.co.talvatix.android.libs.DisplayUtils;

public class ViewTransitionAnimation {

    private AnimatorSet animatorSet;

    public ViewTransitionAnimation(AnimatorSet animatorSet) {
        this.animatorSet = animatorSet;
    }

    /**
     * A null set is skipped here, since the public constructor accepts one.
     */
    public void start() {
        if(animatorSet != null) {
            animatorSet.start();
        }
    }

    public static class Builder {

        private Activity activity;

        private View fromView;

        private View toView;

        private Long duration;

        private AnimatorListenerAdapter animatorListener;

        /**
         * -1 marks an unset color, and hasTextColor requires both colors to be set.
         */
        private int textColorFrom = -1;

        private int textColorTo = -1;

        /**
         * beforeBuild runs after validation but before either view is measured, so it can change
         * state that the snapshot captures. afterBuild runs once the overlay is added and the set
         * is wired, before start.
         */
        private Runnable beforeBuild;

        private Runnable afterBuild;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setFromView(View fromView) {
            this.fromView = fromView;
            return this;
        }

        public Builder setToView(View toView) {
            this.toView = toView;
            return this;
        }

        public Builder setDuration(Long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setAnimatorListenerAdapter(AnimatorListenerAdapter animatorListener) {
            this.animatorListener = animatorListener;
            return this;
        }

        public Builder setTextColor(int textColorFrom, int textColorTo) {
            this.textColorFrom = textColorFrom;
            this.textColorTo = textColorTo;
            return this;
        }

        public Builder setBeforeBuild(Runnable beforeBuild) {
            this.beforeBuild = beforeBuild;
            return this;
        }

        public Builder setAfterBuild(Runnable afterBuild) {
            this.afterBuild = afterBuild;
            return this;
        }

        public ViewTransitionAnimation build() {
            if (activity == null) {
                throw new IllegalStateException("activity must exist");
            }
            if (fromView == null) {
                throw new IllegalStateException("fromView must exist");
            }
            if (toView == null) {
                throw new IllegalStateException("toView must exist");
            }
            if (beforeBuild != null) {
                beforeBuild.run();
            }
            int[] temp = new int[2];
            toView.getLocationOnScreen(temp);

            int[] frontTemp = new int[2];
            fromView.getLocationOnScreen(frontTemp);

            int left = temp[0];
            int top = temp[1];
            int frontLeft = frontTemp[0];
            int frontTop = frontTemp[1];

            float width = toView.getWidth();
            float height = toView.getHeight();
            float frontWidth = fromView.getWidth();
            float frontHeight = fromView.getHeight();

            // Centers of both views in screen pixels, truncated to int. For example, toView at
            // left 100 with width 200 gives centerLeft 200, and fromView at left 40 with width 80
            // gives frontCenterLeft 80.
            int centerLeft = (int) (left + (width / 2));
            int centerTop = (int) (top + (height / 2));
            int frontCenterLeft = (int) (frontLeft + (frontWidth / 2));
            int frontCenterTop = (int) (frontTop + (frontHeight / 2));

            // Capture the text in white so the multiply color filter can tint it during the animation.
            if (hasTextColor()) {
                if (fromView instanceof TextView) {
                    ((TextView) fromView).setTextColor(0xFFFFFFFF);
                }
            }

            fromView.buildDrawingCache();

            // Once the white snapshot is taken, this leaves the live view in textColorFrom, not in
            // whatever color it had before.
            if (hasTextColor()) {
                if (fromView instanceof TextView) {
                    ((TextView) fromView).setTextColor(textColorFrom);
                }
            }
            final ImageView imageView = new ImageView(activity);
            final ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = frontLeft;
            // The overlay lives in the content view, so the screen y is shifted up by the status
            // bar height to line it up with fromView. The x position is used as is.
            layoutParams.topMargin = frontTop - DisplayUtils.getStatusBarHeight(activity);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageBitmap(fromView.getDrawingCache());
            contentView.addView(imageView);

            // Scaling pivots on the overlay's center by default. Moving by the difference between
            // the centers and scaling by the size ratio therefore lands it over toView. With the
            // numbers above, translationX ends at 120 and scaleX at 200/80 = 2.5. A zero-width or
            // zero-height fromView makes the ratio infinite or NaN.
            ObjectAnimator animationX = ObjectAnimator.ofFloat(imageView, "translationX", 0f, centerLeft - frontCenterLeft);
            ObjectAnimator animationY = ObjectAnimator.ofFloat(imageView, "translationY", 0f, centerTop - frontCenterTop);
            ObjectAnimator scaleXAnimation = ObjectAnimator.ofFloat(imageView, "scaleX", 1.0f, width / frontWidth);
            ObjectAnimator scaleYAnimation = ObjectAnimator.ofFloat(imageView, "scaleY", 1.0f, height / frontHeight);

            AnimatorSet animationSet = new AnimatorSet();

            if (hasTextColor()) {
                ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), textColorFrom, textColorTo);
                // Each frame multiplies the snapshot by the current interpolated color, so the
                // white-captured text pixels show that color.
                colorAnimation.addUpdateListener(animator -> imageView.getDrawable().setColorFilter(((int) animator.getAnimatedValue()), PorterDuff.Mode.MULTIPLY));
                animationSet.playTogether(animationX, animationY, scaleXAnimation, scaleYAnimation, colorAnimation);
            } else {
                animationSet.playTogether(animationX, animationY, scaleXAnimation, scaleYAnimation);
            }

            // Without a duration, the set keeps each child animator's own default.
            if (duration != null) {
                animationSet.setDuration(duration);
            }

            // This listener is registered before the caller's, so on end the overlay is removed
            // before animatorListener receives onAnimationEnd.
            animationSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    contentView.removeView(imageView);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    imageView.setVisibility(View.VISIBLE);
                }
            });

            if (animatorListener != null) {
                animationSet.addListener(animatorListener);
            }

            if (afterBuild != null) {
                afterBuild.run();
            }

            return new ViewTransitionAnimation(animationSet);
        }

        /**
         * Both colors must differ from -1 for the white capture, the color restore and the tint
         * animator to run.
         */
        private boolean hasTextColor() {
            return textColorFrom != -1 && textColorTo != -1;
        }
    }
}
