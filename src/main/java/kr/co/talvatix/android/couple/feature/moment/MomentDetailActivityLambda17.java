/*
 * Runnable that calls init on the captured activity, so initialization can be handed to code that
 * takes a Runnable.
 */
package kr.co.talvatix.android.couple.feature.moment;

final class MomentDetailActivityLambda17 implements Runnable {
    private final MomentDetailActivity activity;

    private MomentDetailActivityLambda17(MomentDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call wraps the given activity in a new Runnable.
     */
    public static Runnable lambdaFactory$(MomentDetailActivity activity) {
        return new MomentDetailActivityLambda17(activity);
    }

    @Override
    public void run() {
        this.activity.init();
    }
}
