/*
 * Dialog button listener that sends a captured CMomentV3, the dialog and the pressed button's
 * which value to onMomentConfirmClick on the activity.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.content.DialogInterface;

import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;

final class MomentDetailActivityLambda23 implements DialogInterface.OnClickListener {
    private final MomentDetailActivity activity;
    /**
     * Bound at construction, so the click always reports this moment, whatever the activity shows
     * when the button is pressed.
     */
    private final CMomentV3 moment;

    private MomentDetailActivityLambda23(MomentDetailActivity activity, CMomentV3 moment) {
        this.activity = activity;
        this.moment = moment;
    }

    public static DialogInterface.OnClickListener lambdaFactory$(MomentDetailActivity activity, CMomentV3 moment) {
        // Each call returns a new listener for its own activity and moment pair.
        return new MomentDetailActivityLambda23(activity, moment);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.onMomentConfirmClick(this.moment, dialog, which);
    }
}
