package kr.co.talvatix.android.couple.feature.more.profile;

/**
 * Runnable that calls CoverEditView.showImageGrid when it runs, so that call can be posted or
 * deferred.
 */
final class CoverEditViewLambda11 implements Runnable {
   private final CoverEditView view;

   private CoverEditViewLambda11(CoverEditView view) {
      this.view = view;
   }

   public static Runnable lambdaFactory$(CoverEditView view) {
      return new CoverEditViewLambda11(view);
   }

   @Override
   public void run() {
      this.view.showImageGrid();
   }
}
