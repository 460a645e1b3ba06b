/*
 * Click listener that hands each clicked view to onViewClick on the activity it was created with.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.view.View;

final class MomentDetailActivityLambda11 implements View.OnClickListener {
    private final MomentDetailActivity activity;

    private MomentDetailActivityLambda11(MomentDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns a new listener per call, each holding its own final reference to the activity.
     */
    public static View.OnClickListener lambdaFactory$(MomentDetailActivity activity) {
        return new MomentDetailActivityLambda11(activity);
    }

    @Override
    public void onClick(View view) {
        this.activity.onViewClick(view);
    }
}
