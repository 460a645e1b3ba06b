/*
 * Like listener for comment rows. It passes the id, the boolean flag and the comment to
 * CommunityCommentActivity.setCommentLiked unchanged and in the same order.
 */
package kr.co.talvatix.android.couple.feature.community;

import kr.co.talvatix.android.couple.between.community.model.CCommunityComment;
import kr.co.talvatix.android.couple.feature.community.holder.CommunityCommentItemHolder;

final class CommunityCommentActivityLambda8 implements CommunityCommentItemHolder.OnCommunityLikeListener {
    private final CommunityCommentActivity activity;

    private CommunityCommentActivityLambda8(CommunityCommentActivity communityCommentActivity) {
        this.activity = communityCommentActivity;
    }

    /**
     * Each call returns a new instance that holds the given activity.
     */
    public static CommunityCommentItemHolder.OnCommunityLikeListener lambdaFactory$(CommunityCommentActivity communityCommentActivity) {
        return new CommunityCommentActivityLambda8(communityCommentActivity);
    }

    @Override
    public void onCommunityLike(Long l, boolean z, CCommunityComment cCommunityComment) {
        this.activity.setCommentLiked(l, z, cCommunityComment);
    }
}
