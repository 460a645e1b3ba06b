/*
 * Dialog button listener that passes a captured CMomentV3, the dialog and the which value of the
 * pressed button to onMomentActionClick on the activity.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.content.DialogInterface;

import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;

final class MomentDetailActivityLambda24 implements DialogInterface.OnClickListener {
    private final MomentDetailActivity activity;
    /**
     * Captured once, so every click from this listener names the same moment.
     */
    private final CMomentV3 moment;

    private MomentDetailActivityLambda24(MomentDetailActivity activity, CMomentV3 moment) {
        this.activity = activity;
        this.moment = moment;
    }

    public static DialogInterface.OnClickListener lambdaFactory$(MomentDetailActivity activity, CMomentV3 moment) {
        // Each call returns a new listener, so one dialog's moment never leaks into another's.
        return new MomentDetailActivityLambda24(activity, moment);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.onMomentActionClick(this.moment, dialog, which);
    }
}
