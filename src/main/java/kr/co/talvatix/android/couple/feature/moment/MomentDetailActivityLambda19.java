/*
 * Stateless Runnable that calls the static MomentDetailActivity.access$3200 when run.
 * lambdaFactory$ returns the same shared instance on every call.
 */
package kr.co.talvatix.android.couple.feature.moment;

final class MomentDetailActivityLambda19 implements Runnable {
    private static final MomentDetailActivityLambda19 instance = new MomentDetailActivityLambda19();

    private MomentDetailActivityLambda19() {
    }

    public static Runnable lambdaFactory$() {
        return instance;
    }

    @Override
    public void run() {
        MomentDetailActivity.access$3200();
    }
}
