/*
 * Adapts CoverEditView.showBitmap to the project's Consumer interface by casting each accepted
 * value to a Bitmap.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import android.graphics.Bitmap;

import kr.co.talvatix.android.couple.rx.function.Consumer;

final class CoverEditViewLambda1 implements Consumer {
   private final CoverEditView view;

   private CoverEditViewLambda1(CoverEditView view) {
      this.view = view;
   }

   public static Consumer lambdaFactory$(CoverEditView view) {
      return new CoverEditViewLambda1(view);
   }

   @Override
   public void accept(Object value) {
      // The Consumer is untyped, so a value that is not a Bitmap fails the cast here with a
      // ClassCastException.
      this.view.showBitmap((Bitmap)value);
   }
}
