/*
 * Stateless Guava Predicate that is true when APIErrorUtils.isNotFound reports the given Throwable
 * as a not-found error. lambdaFactory$ returns the one shared instance.
 */
package kr.co.talvatix.android.couple.feature.moment;

import com.google.common.base.Predicate;

import kr.co.talvatix.android.couple.rx.APIErrorUtils;

final class MomentDetailActivityLambda18 implements Predicate {
    private static final MomentDetailActivityLambda18 instance = new MomentDetailActivityLambda18();

    private MomentDetailActivityLambda18() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    @Override
    public boolean apply(Object error) {
        // A non-Throwable argument throws ClassCastException at the cast.
        return APIErrorUtils.isNotFound((Throwable)error);
    }
}
