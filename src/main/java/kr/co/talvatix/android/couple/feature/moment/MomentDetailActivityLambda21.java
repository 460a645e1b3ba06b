/*
 * Dialog button listener that passes a captured CMomentV3, the dialog and the pressed button's
 * which value to onMomentDeleteClick on the activity.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.content.DialogInterface;

import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;

final class MomentDetailActivityLambda21 implements DialogInterface.OnClickListener {
    private final MomentDetailActivity activity;
    /**
     * The moment is fixed when the listener is built, so a click reports that moment and not
     * whatever the activity holds at click time.
     */
    private final CMomentV3 moment;

    private MomentDetailActivityLambda21(MomentDetailActivity activity, CMomentV3 moment) {
        this.activity = activity;
        this.moment = moment;
    }

    /**
     * Each call creates a new listener for its own activity and moment pair.
     */
    public static DialogInterface.OnClickListener lambdaFactory$(MomentDetailActivity activity, CMomentV3 moment) {
        return new MomentDetailActivityLambda21(activity, moment);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.onMomentDeleteClick(this.moment, dialog, which);
    }
}
