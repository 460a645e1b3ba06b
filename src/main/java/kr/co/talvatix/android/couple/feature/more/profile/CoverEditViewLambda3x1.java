/*
 * Animator update listener bound to a CoverEditView.ImageAnimatorListener. On each animation frame
 * it passes the ValueAnimator to that listener's applyAnimatedValue, which reads the current
 * value.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import android.animation.ValueAnimator;

final class CoverEditViewLambda3x1 implements ValueAnimator.AnimatorUpdateListener {
   private final CoverEditView.ImageAnimatorListener listener;

   private CoverEditViewLambda3x1(CoverEditView.ImageAnimatorListener listener) {
      this.listener = listener;
   }

   public static ValueAnimator.AnimatorUpdateListener lambdaFactory$(CoverEditView.ImageAnimatorListener listener) {
      return new CoverEditViewLambda3x1(listener);
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animator) {
      this.listener.applyAnimatedValue(animator);
   }
}
