/*
 * Stateless totallylazy Callable1 that turns each RCommentView into the value returned by the
 * static RCommentView.toCObject.
 */
package kr.co.talvatix.android.couple.feature.moment;

import com.googlecode.totallylazy.Callable1;

import kr.co.talvatix.android.couple.model.viewmodel.RCommentView;

final class MomentDetailActivityLambda31 implements Callable1 {
   /**
    * No fields, so this one instance is returned by every lambdaFactory$ call.
    */
   private static final MomentDetailActivityLambda31 instance = new MomentDetailActivityLambda31();

   private MomentDetailActivityLambda31() {
   }

   public static Callable1 lambdaFactory$() {
      return instance;
   }

   @Override
   public Object call(Object comment) {
      // Input of another type throws ClassCastException.
      return RCommentView.toCObject((RCommentView)comment);
   }
}
