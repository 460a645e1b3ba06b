/*
 * Animator update listener that hands each frame's ValueAnimator to
 * CoverEditView.onGridCollapseUpdate, which reads the current animated value itself.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import android.animation.ValueAnimator;

final class CoverEditViewLambda9 implements ValueAnimator.AnimatorUpdateListener {
   private final CoverEditView view;

   private CoverEditViewLambda9(CoverEditView view) {
      this.view = view;
   }

   public static ValueAnimator.AnimatorUpdateListener lambdaFactory$(CoverEditView view) {
      return new CoverEditViewLambda9(view);
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animator) {
      this.view.onGridCollapseUpdate(animator);
   }
}
