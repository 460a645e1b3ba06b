/*
 * Runnable that calls finish on the captured activity when run, so closing the screen can be
 * passed wherever a Runnable is taken.
 */
package kr.co.talvatix.android.couple.feature.moment;

final class MomentDetailActivityLambda29 implements Runnable {
    private final MomentDetailActivity activity;

    private MomentDetailActivityLambda29(MomentDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call returns a new Runnable.
     */
    public static Runnable lambdaFactory$(MomentDetailActivity activity) {
        return new MomentDetailActivityLambda29(activity);
    }

    @Override
    public void run() {
        this.activity.finish();
    }
}
