/*
 * Animator update listener that hands each frame's ValueAnimator to
 * CoverEditView.onGridExpandUpdate, which reads the current animated value itself.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import android.animation.ValueAnimator;

final class CoverEditViewLambda7 implements ValueAnimator.AnimatorUpdateListener {
   private final CoverEditView view;

   private CoverEditViewLambda7(CoverEditView view) {
      this.view = view;
   }

   public static ValueAnimator.AnimatorUpdateListener lambdaFactory$(CoverEditView view) {
      return new CoverEditViewLambda7(view);
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animator) {
      this.view.onGridExpandUpdate(animator);
   }
}
