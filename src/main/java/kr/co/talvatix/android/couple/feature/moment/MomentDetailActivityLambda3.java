/*
 * Stateless Func1 that turns each RMomentV3 into the value returned by the static
 * RMomentV3.toCObject.
 */
package kr.co.talvatix.android.couple.feature.moment;

import kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3;

import rx.functions.Func1;

final class MomentDetailActivityLambda3 implements Func1 {
   /**
    * Shared by every caller of lambdaFactory$, since the class has no fields.
    */
   private static final MomentDetailActivityLambda3 instance = new MomentDetailActivityLambda3();

   private MomentDetailActivityLambda3() {
   }

   public static Func1 lambdaFactory$() {
      return instance;
   }

   @Override
   public Object call(Object moment) {
      // Non-RMomentV3 input throws ClassCastException.
      return RMomentV3.toCObject((RMomentV3)moment);
   }
}
