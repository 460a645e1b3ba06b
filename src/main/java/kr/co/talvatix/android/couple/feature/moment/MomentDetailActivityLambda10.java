/*
 * Click listener that forwards each click, together with the clicked view, to
 * MomentDetailActivity.access$3300 for the activity captured at creation.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.view.View;

final class MomentDetailActivityLambda10 implements View.OnClickListener {
   private final MomentDetailActivity activity;

   private MomentDetailActivityLambda10(MomentDetailActivity activity) {
      this.activity = activity;
   }

   /**
    * Each call builds a new listener bound to the given activity.
    */
   public static View.OnClickListener lambdaFactory$(MomentDetailActivity activity) {
      return new MomentDetailActivityLambda10(activity);
   }

   @Override
   public void onClick(View view) {
      MomentDetailActivity.access$3300(this.activity, view);
   }
}
