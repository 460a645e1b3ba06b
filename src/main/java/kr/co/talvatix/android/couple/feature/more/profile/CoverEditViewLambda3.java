/*
 * Click listener that calls CoverEditView.showFolderList and passes along the view that was
 * clicked.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import android.view.View;

final class CoverEditViewLambda3 implements View.OnClickListener {
   private final CoverEditView view;

   private CoverEditViewLambda3(CoverEditView view) {
      this.view = view;
   }

   public static View.OnClickListener lambdaFactory$(CoverEditView view) {
      return new CoverEditViewLambda3(view);
   }

   @Override
   public void onClick(View clickedView) {
      this.view.showFolderList(clickedView);
   }
}
