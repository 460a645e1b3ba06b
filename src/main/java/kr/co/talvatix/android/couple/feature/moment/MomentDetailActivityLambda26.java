/*
 * Dialog button listener that passes a captured CComment, the dialog and the pressed button's
 * which value to onCommentDialogClick on the activity.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.content.DialogInterface;

import kr.co.talvatix.android.couple.between.api.model.attachment.CComment;

final class MomentDetailActivityLambda26 implements DialogInterface.OnClickListener {
    private final MomentDetailActivity activity;
    /**
     * The comment is bound when the listener is built, so the handler receives that comment rather
     * than any selection the activity holds later.
     */
    private final CComment comment;

    private MomentDetailActivityLambda26(MomentDetailActivity activity, CComment comment) {
        this.activity = activity;
        this.comment = comment;
    }

    public static DialogInterface.OnClickListener lambdaFactory$(MomentDetailActivity activity, CComment comment) {
        // Each call returns a new listener for its own activity and comment pair.
        return new MomentDetailActivityLambda26(activity, comment);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.onCommentDialogClick(this.comment, dialog, which);
    }
}
