/*
 * Guava Predicate that asks the captured activity whether a Throwable counts as handled and
 * returns isHandledError's answer unchanged.
 */
package kr.co.talvatix.android.couple.feature.moment;

import com.google.common.base.Predicate;

final class MomentDetailActivityLambda15 implements Predicate {
    private final MomentDetailActivity activity;

    private MomentDetailActivityLambda15(MomentDetailActivity activity) {
        this.activity = activity;
    }

    public static Predicate lambdaFactory$(MomentDetailActivity activity) {
        return new MomentDetailActivityLambda15(activity);
    }

    @Override
    public boolean apply(Object error) {
        return this.activity.isHandledError((Throwable)error);
    }
}
