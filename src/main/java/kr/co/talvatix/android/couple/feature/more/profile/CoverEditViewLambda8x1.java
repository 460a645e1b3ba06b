package kr.co.talvatix.android.couple.feature.more.profile;

/**
 * Runnable that calls onLayoutReady on the CoverEditView.LayoutCallback it was created with, so
 * that call can be posted or deferred.
 */
final class CoverEditViewLambda8x1 implements Runnable {
   private final CoverEditView.LayoutCallback callback;

   private CoverEditViewLambda8x1(CoverEditView.LayoutCallback callback) {
      this.callback = callback;
   }

   public static Runnable lambdaFactory$(CoverEditView.LayoutCallback callback) {
      return new CoverEditViewLambda8x1(callback);
   }

   @Override
   public void run() {
      this.callback.onLayoutReady();
   }
}
