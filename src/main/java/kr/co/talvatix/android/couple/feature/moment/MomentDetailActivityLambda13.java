/*
 * Runnable that calls performScheduledAction on the captured activity, so that method can be
 * passed anywhere a Runnable is accepted.
 */
package kr.co.talvatix.android.couple.feature.moment;

final class MomentDetailActivityLambda13 implements Runnable {
    private final MomentDetailActivity activity;

    private MomentDetailActivityLambda13(MomentDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call returns a new Runnable.
     */
    public static Runnable lambdaFactory$(MomentDetailActivity activity) {
        return new MomentDetailActivityLambda13(activity);
    }

    @Override
    public void run() {
        this.activity.performScheduledAction();
    }
}
