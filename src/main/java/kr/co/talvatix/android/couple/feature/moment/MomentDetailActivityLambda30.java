/*
 * Dialog button listener that passes the dialog and the pressed button's which value to
 * onDialogClick on the captured activity.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.content.DialogInterface;

final class MomentDetailActivityLambda30 implements DialogInterface.OnClickListener {
    /**
     * Unlike the moment and comment dialog listeners, no model object is captured, so the handler
     * gets only the dialog and button.
     */
    private final MomentDetailActivity activity;

    private MomentDetailActivityLambda30(MomentDetailActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener lambdaFactory$(MomentDetailActivity activity) {
        return new MomentDetailActivityLambda30(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.onDialogClick(dialog, which);
    }
}
