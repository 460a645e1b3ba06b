/*
 * Consumer that passes each CMomentV3 it receives to replaceHeader on a MomentDetailView.
 */
package kr.co.talvatix.android.couple.feature.moment;

import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;
import kr.co.talvatix.android.couple.rx.function.Consumer;

final class MomentDetailActivityLambda4 implements Consumer {
   /**
    * Captures the view, not the activity, so the header update goes straight to this view.
    */
   private final MomentDetailView view;

   private MomentDetailActivityLambda4(MomentDetailView view) {
      this.view = view;
   }

   public static Consumer lambdaFactory$(MomentDetailView view) {
      return new MomentDetailActivityLambda4(view);
   }

   @Override
   public void accept(Object moment) {
      // A value that is not a CMomentV3 throws ClassCastException.
      this.view.replaceHeader((CMomentV3)moment);
   }
}
