/*
 * Report listener for comment rows. It passes the reported id to
 * CommunityCommentActivity.showCommentReportDialog.
 */
package kr.co.talvatix.android.couple.feature.community;

import kr.co.talvatix.android.couple.feature.community.holder.CommunityCommentItemHolder;

final class CommunityCommentActivityLambda9 implements CommunityCommentItemHolder.OnCommunityReportListener {
    private final CommunityCommentActivity activity;

    private CommunityCommentActivityLambda9(CommunityCommentActivity communityCommentActivity) {
        this.activity = communityCommentActivity;
    }

    /**
     * Each call returns a new instance that holds the given activity.
     */
    public static CommunityCommentItemHolder.OnCommunityReportListener lambdaFactory$(CommunityCommentActivity communityCommentActivity) {
        return new CommunityCommentActivityLambda9(communityCommentActivity);
    }

    @Override
    public void onCommunityReport(Long l) {
        this.activity.showCommentReportDialog(l);
    }
}
