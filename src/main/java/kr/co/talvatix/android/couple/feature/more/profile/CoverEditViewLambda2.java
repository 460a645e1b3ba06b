/*
 * Touch listener that hands each touch to CoverEditView.dispatchPhotoTouch together with the
 * touched view.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import android.view.MotionEvent;
import android.view.View;

final class CoverEditViewLambda2 implements View.OnTouchListener {
   private final CoverEditView view;

   private CoverEditViewLambda2(CoverEditView view) {
      this.view = view;
   }

   public static View.OnTouchListener lambdaFactory$(CoverEditView view) {
      return new CoverEditViewLambda2(view);
   }

   @Override
   public boolean onTouch(View touchedView, MotionEvent event) {
      // The boolean from dispatchPhotoTouch goes straight back to Android and tells it whether
      // this listener consumed the event.
      return this.view.dispatchPhotoTouch(touchedView, event);
   }
}
