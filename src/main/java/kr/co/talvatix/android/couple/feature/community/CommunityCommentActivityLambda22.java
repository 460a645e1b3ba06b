/*
 * Consumer bound to one comment chosen when it is created. It passes that comment and each
 * received comment to CommunityCommentActivity.updateComment.
 */
package kr.co.talvatix.android.couple.feature.community;

import kr.co.talvatix.android.couple.between.community.model.CCommunityComment;
import kr.co.talvatix.android.couple.rx.function.Consumer;

final class CommunityCommentActivityLambda22 implements Consumer {
    private final CommunityCommentActivity activity;
    /**
     * Fixed at creation; it always goes in as the first argument to updateComment.
     */
    private final CCommunityComment comment;

    private CommunityCommentActivityLambda22(CommunityCommentActivity communityCommentActivity, CCommunityComment cCommunityComment) {
        this.activity = communityCommentActivity;
        this.comment = cCommunityComment;
    }

    public static Consumer lambdaFactory$(CommunityCommentActivity communityCommentActivity, CCommunityComment cCommunityComment) {
        return new CommunityCommentActivityLambda22(communityCommentActivity, cCommunityComment);
    }

    @Override
    public void accept(Object communityComment) {
        // The received value becomes the second argument, cast to CCommunityComment; any other
        // type throws ClassCastException.
        this.activity.updateComment(this.comment, (CCommunityComment) communityComment);
    }
}
