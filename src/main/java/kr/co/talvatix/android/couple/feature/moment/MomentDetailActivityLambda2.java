/*
 * Adapts MomentDetailActivity.access$3000 to the RxJava Func1 interface by casting each input to
 * RMomentV3 and returning that method's result.
 */
package kr.co.talvatix.android.couple.feature.moment;

import kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3;

import rx.functions.Func1;

final class MomentDetailActivityLambda2 implements Func1 {
   /**
    * No fields, so one instance serves every caller of lambdaFactory$.
    */
   private static final MomentDetailActivityLambda2 instance = new MomentDetailActivityLambda2();

   private MomentDetailActivityLambda2() {
   }

   public static Func1 lambdaFactory$() {
      return instance;
   }

   @Override
   public Object call(Object moment) {
      return MomentDetailActivity.access$3000((RMomentV3)moment);
   }
}
