/*
 * Adapts MomentDetailActivity.access$2900 to the RxJava Func1 interface by casting each input to
 * RMomentV3 and returning whatever that method yields.
 */
package kr.co.talvatix.android.couple.feature.moment;

import kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3;

import rx.functions.Func1;

final class MomentDetailActivityLambda1 implements Func1 {
   /**
    * The class holds no state, so this single instance is shared by every caller of
    * lambdaFactory$.
    */
   private static final MomentDetailActivityLambda1 instance = new MomentDetailActivityLambda1();

   private MomentDetailActivityLambda1() {
   }

   public static Func1 lambdaFactory$() {
      return instance;
   }

   @Override
   public Object call(Object moment) {
      return MomentDetailActivity.access$2900((RMomentV3)moment);
   }
}
