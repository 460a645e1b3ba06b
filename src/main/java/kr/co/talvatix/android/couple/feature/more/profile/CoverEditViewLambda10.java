/*
 * Animator update listener that hands each frame's ValueAnimator to
 * CoverEditView.onPanelsCollapseUpdate, which reads the current animated value itself.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import android.animation.ValueAnimator;

final class CoverEditViewLambda10 implements ValueAnimator.AnimatorUpdateListener {
   private final CoverEditView view;

   private CoverEditViewLambda10(CoverEditView view) {
      this.view = view;
   }

   public static ValueAnimator.AnimatorUpdateListener lambdaFactory$(CoverEditView view) {
      return new CoverEditViewLambda10(view);
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animator) {
      this.view.onPanelsCollapseUpdate(animator);
   }
}
