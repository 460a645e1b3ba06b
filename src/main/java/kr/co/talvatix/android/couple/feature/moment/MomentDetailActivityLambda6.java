/*
 * Adapts MomentDetailActivity.access$3100 to Func1 by casting each input to RealmResults and
 * returning that method's result.
 */
package kr.co.talvatix.android.couple.feature.moment;

import io.realm.RealmResults;

import rx.functions.Func1;

final class MomentDetailActivityLambda6 implements Func1 {
   /**
    * Stateless, so lambdaFactory$ hands out this single instance.
    */
   private static final MomentDetailActivityLambda6 instance = new MomentDetailActivityLambda6();

   private MomentDetailActivityLambda6() {
   }

   public static Func1 lambdaFactory$() {
      return instance;
   }

   @Override
   public Object call(Object results) {
      return MomentDetailActivity.access$3100((RealmResults)results);
   }
}
