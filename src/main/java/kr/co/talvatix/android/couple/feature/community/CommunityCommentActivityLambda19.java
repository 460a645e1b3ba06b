/*
 * Report-dialog click listener bound to one comment id. On click it hands that id, the dialog, the
 * button index and the text field to CommunityCommentActivity.submitReport.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.content.DialogInterface;
import android.widget.EditText;

final class CommunityCommentActivityLambda19 implements CommunityUtil.OnReportDialogClickListener {
    private final CommunityCommentActivity activity;
    /**
     * Captured when the listener is made, so each dialog reports the comment it was opened for,
     * even if others open later.
     */
    private final Long commentId;

    private CommunityCommentActivityLambda19(CommunityCommentActivity communityCommentActivity, Long l) {
        this.activity = communityCommentActivity;
        this.commentId = l;
    }

    public static CommunityUtil.OnReportDialogClickListener lambdaFactory$(CommunityCommentActivity communityCommentActivity, Long l) {
        return new CommunityCommentActivityLambda19(communityCommentActivity, l);
    }

    @Override
    public void onClick(DialogInterface dialog, int which, EditText editText) {
        this.activity.submitReport(this.commentId, dialog, which, editText);
    }
}
