/*
 * Dialog button listener that passes a captured CMomentV3, the dialog and the pressed button's
 * which value to onMomentMenuClick on the activity.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.content.DialogInterface;

import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;

final class MomentDetailActivityLambda27 implements DialogInterface.OnClickListener {
    private final MomentDetailActivity activity;
    /**
     * Fixed at construction, so each menu click reports this moment regardless of what the
     * activity holds when the click happens.
     */
    private final CMomentV3 moment;

    private MomentDetailActivityLambda27(MomentDetailActivity activity, CMomentV3 moment) {
        this.activity = activity;
        this.moment = moment;
    }

    public static DialogInterface.OnClickListener lambdaFactory$(MomentDetailActivity activity, CMomentV3 moment) {
        // Each call returns a new listener for its own pair.
        return new MomentDetailActivityLambda27(activity, moment);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.onMomentMenuClick(this.moment, dialog, which);
    }
}
