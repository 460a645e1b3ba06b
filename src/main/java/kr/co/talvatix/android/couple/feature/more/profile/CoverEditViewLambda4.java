/*
 * Click listener that calls CoverEditView.selectPhotoTab and passes along the view that was
 * clicked.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import android.view.View;

final class CoverEditViewLambda4 implements View.OnClickListener {
   private final CoverEditView view;

   private CoverEditViewLambda4(CoverEditView view) {
      this.view = view;
   }

   public static View.OnClickListener lambdaFactory$(CoverEditView view) {
      return new CoverEditViewLambda4(view);
   }

   @Override
   public void onClick(View clickedView) {
      this.view.selectPhotoTab(clickedView);
   }
}
