/*
 * Consumer that passes each received item to CommunityCommentActivity.showReportDone.
 */
package kr.co.talvatix.android.couple.feature.community;

import kr.co.talvatix.android.couple.between.community.model.CCommunityComment;
import kr.co.talvatix.android.couple.rx.function.Consumer;

final class CommunityCommentActivityLambda20 implements Consumer {
    private final CommunityCommentActivity activity;

    private CommunityCommentActivityLambda20(CommunityCommentActivity communityCommentActivity) {
        this.activity = communityCommentActivity;
    }

    /**
     * Each call returns a new instance that holds the given activity.
     */
    public static Consumer lambdaFactory$(CommunityCommentActivity communityCommentActivity) {
        return new CommunityCommentActivityLambda20(communityCommentActivity);
    }

    @Override
    public void accept(Object communityComment) {
        // The item is cast from Object to CCommunityComment, so any other type fails here with
        // ClassCastException.
        this.activity.showReportDone((CCommunityComment) communityComment);
    }
}
