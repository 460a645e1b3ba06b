/*
 * Stateless Guava Predicate matching Throwables that APIErrorUtils.isNotFound classifies as not
 * found. This is the same test MomentDetailActivityLambda18 performs, behind its own shared
 * instance.
 */
package kr.co.talvatix.android.couple.feature.moment;

import com.google.common.base.Predicate;

import kr.co.talvatix.android.couple.rx.APIErrorUtils;

final class MomentDetailActivityLambda20 implements Predicate {
   private static final MomentDetailActivityLambda20 instance = new MomentDetailActivityLambda20();

   private MomentDetailActivityLambda20() {
   }

   public static Predicate lambdaFactory$() {
      return instance;
   }

   @Override
   public boolean apply(Object t) {
      // A non-Throwable argument throws ClassCastException.
      return APIErrorUtils.isNotFound((Throwable)t);
   }
}
