/*
 * Stateless Func1 that maps a Realm RealmResults to its isLoaded flag, returned as an autoboxed
 * Boolean.
 */
package kr.co.talvatix.android.couple.feature.moment;

import io.realm.RealmResults;

import rx.functions.Func1;

final class MomentDetailActivityLambda5 implements Func1 {
   private static final MomentDetailActivityLambda5 instance = new MomentDetailActivityLambda5();

   private MomentDetailActivityLambda5() {
   }

   public static Func1 lambdaFactory$() {
      return instance;
   }

   @Override
   public Object call(Object t) {
      // Input that is not a RealmResults throws ClassCastException.
      return ((RealmResults)t).isLoaded();
   }

}
