/*
 * Dialog button listener that passes the dialog and the index of the pressed button to
 * CommunityCommentActivity.openRegisterActivity.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.content.DialogInterface;

final class CommunityCommentActivityLambda28 implements DialogInterface.OnClickListener {
    private final CommunityCommentActivity activity;

    private CommunityCommentActivityLambda28(CommunityCommentActivity communityCommentActivity) {
        this.activity = communityCommentActivity;
    }

    /**
     * Each call returns a new instance that holds the given activity.
     */
    public static DialogInterface.OnClickListener lambdaFactory$(CommunityCommentActivity communityCommentActivity) {
        return new CommunityCommentActivityLambda28(communityCommentActivity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.openRegisterActivity(dialog, which);
    }
}
