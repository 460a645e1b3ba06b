/*
 * Forwards a report request from a comment item holder to the activity's showReportDialog, passing
 * the id on unchanged. The only state an instance holds is the activity reference.
 */
package kr.co.talvatix.android.couple.feature.community;

import kr.co.talvatix.android.couple.feature.community.holder.CommunityCommentItemHolder;

final class CommunityPostActivityLambda4 implements CommunityCommentItemHolder.OnCommunityReportListener {
    private final CommunityPostActivity activity;

    private CommunityPostActivityLambda4(CommunityPostActivity activity) {
        this.activity = activity;
    }

    public static CommunityCommentItemHolder.OnCommunityReportListener lambdaFactory$(CommunityPostActivity activity) {
        return new CommunityPostActivityLambda4(activity);
    }

    @Override
    public void onCommunityReport(Long id) {
        // The boxed Long is passed through without unboxing, so null is not rejected here.
        this.activity.showReportDialog(id);
    }
}
