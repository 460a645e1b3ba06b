/*
 * Animator update listener bound to a CoverEditView.GridAnimatorListener. On each animation frame
 * it passes the ValueAnimator to that listener's applyAnimatedValue, which reads the current
 * value.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import android.animation.ValueAnimator;

final class CoverEditViewLambda15x1 implements ValueAnimator.AnimatorUpdateListener {
   private final CoverEditView.GridAnimatorListener listener;

   private CoverEditViewLambda15x1(CoverEditView.GridAnimatorListener listener) {
      this.listener = listener;
   }

   public static ValueAnimator.AnimatorUpdateListener lambdaFactory$(CoverEditView.GridAnimatorListener listener) {
      return new CoverEditViewLambda15x1(listener);
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animator) {
      this.listener.applyAnimatedValue(animator);
   }
}
