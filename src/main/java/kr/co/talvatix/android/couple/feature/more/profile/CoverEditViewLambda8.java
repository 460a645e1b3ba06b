/*
 * Animator update listener that hands each frame's ValueAnimator to
 * CoverEditView.onPanelsExpandUpdate, which reads the current animated value itself.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import android.animation.ValueAnimator;

final class CoverEditViewLambda8 implements ValueAnimator.AnimatorUpdateListener {
   private final CoverEditView view;

   private CoverEditViewLambda8(CoverEditView view) {
      this.view = view;
   }

   public static ValueAnimator.AnimatorUpdateListener lambdaFactory$(CoverEditView view) {
      return new CoverEditViewLambda8(view);
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animator) {
      this.view.onPanelsExpandUpdate(animator);
   }
}
