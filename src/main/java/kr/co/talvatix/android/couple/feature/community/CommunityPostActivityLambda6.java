/*
 * Forwards a delete request from a comment item holder to the activity's confirmDeleteComment,
 * passing both the id and the comment. The private constructor means instances come only from
 * lambdaFactory$, each bound to one activity.
 */
package kr.co.talvatix.android.couple.feature.community;

import kr.co.talvatix.android.couple.between.community.model.CCommunityComment;
import kr.co.talvatix.android.couple.feature.community.holder.CommunityCommentItemHolder;

final class CommunityPostActivityLambda6 implements CommunityCommentItemHolder.OnCommunityDeleteListener {
    private final CommunityPostActivity activity;

    private CommunityPostActivityLambda6(CommunityPostActivity activity) {
        this.activity = activity;
    }

    public static CommunityCommentItemHolder.OnCommunityDeleteListener lambdaFactory$(CommunityPostActivity activity) {
        return new CommunityPostActivityLambda6(activity);
    }

    @Override
    public void onCommunityDelete(Long communityId, CCommunityComment item) {
        // The arguments keep the holder's order, with the id first and the item second; nothing is
        // validated here.
        this.activity.confirmDeleteComment(communityId, item);
    }
}
