/*
 * Forwards a photo click on a comment item to the activity's openFullscreenComment, handing over
 * the clicked CCommunityComment. The private constructor means instances come only from
 * lambdaFactory$, each bound to one activity.
 */
package kr.co.talvatix.android.couple.feature.community;

import kr.co.talvatix.android.couple.between.community.model.CCommunityComment;
import kr.co.talvatix.android.couple.feature.community.holder.CommunityCommentItemHolder;

final class CommunityPostActivityLambda5 implements CommunityCommentItemHolder.OnCommunityPhotoClickListener {
    private final CommunityPostActivity activity;

    private CommunityPostActivityLambda5(CommunityPostActivity activity) {
        this.activity = activity;
    }

    public static CommunityCommentItemHolder.OnCommunityPhotoClickListener lambdaFactory$(CommunityPostActivity activity) {
        return new CommunityPostActivityLambda5(activity);
    }

    @Override
    public void onCommunityPhotoClick(CCommunityComment communityItem) {
        // The holder's item is passed straight through, with no null or type checks at this point.
        this.activity.openFullscreenComment(communityItem);
    }
}
