/*
 * View click listener that passes the clicked view to CommunityCommentActivity.openGallery.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.view.View;

final class CommunityCommentActivityLambda6 implements View.OnClickListener {
    private final CommunityCommentActivity activity;

    private CommunityCommentActivityLambda6(CommunityCommentActivity communityCommentActivity) {
        this.activity = communityCommentActivity;
    }

    /**
     * Each call returns a new instance that holds the given activity.
     */
    public static View.OnClickListener lambdaFactory$(CommunityCommentActivity communityCommentActivity) {
        return new CommunityCommentActivityLambda6(communityCommentActivity);
    }

    @Override
    public void onClick(View view) {
        this.activity.openGallery(view);
    }
}
