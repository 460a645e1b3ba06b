/*
 * Forwards like toggles from a comment item holder to the activity's setCommentLiked. The id, the
 * new like status and the comment pass through in the order the holder gives them. The only state
 * an instance holds is the activity reference.
 */
package kr.co.talvatix.android.couple.feature.community;

import kr.co.talvatix.android.couple.between.community.model.CCommunityComment;
import kr.co.talvatix.android.couple.feature.community.holder.CommunityCommentItemHolder;

final class CommunityPostActivityLambda3 implements CommunityCommentItemHolder.OnCommunityLikeListener {
    private final CommunityPostActivity activity;

    private CommunityPostActivityLambda3(CommunityPostActivity activity) {
        this.activity = activity;
    }

    public static CommunityCommentItemHolder.OnCommunityLikeListener lambdaFactory$(CommunityPostActivity activity) {
        return new CommunityPostActivityLambda3(activity);
    }

    @Override
    public void onCommunityLike(Long communityId, boolean status, CCommunityComment item) {
        // No checks are done here, so a null id or item reaches setCommentLiked as is.
        this.activity.setCommentLiked(communityId, status, item);
    }
}
