/*
 * View click listener that passes the clicked view to
 * CommunityCommentActivity.toggleEmoticonKeyboard.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.view.View;

final class CommunityCommentActivityLambda5 implements View.OnClickListener {
    private final CommunityCommentActivity activity;

    private CommunityCommentActivityLambda5(CommunityCommentActivity communityCommentActivity) {
        this.activity = communityCommentActivity;
    }

    /**
     * Each call returns a new instance that holds the given activity.
     */
    public static View.OnClickListener lambdaFactory$(CommunityCommentActivity communityCommentActivity) {
        return new CommunityCommentActivityLambda5(communityCommentActivity);
    }

    @Override
    public void onClick(View view) {
        this.activity.toggleEmoticonKeyboard(view);
    }
}
