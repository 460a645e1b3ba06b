/*
 * Consumer that passes each received CCommunityCollection to
 * CommunityCommentActivity.appendCommentPage.
 */
package kr.co.talvatix.android.couple.feature.community;

import kr.co.talvatix.android.couple.between.community.model.CCommunityCollection;
import kr.co.talvatix.android.couple.rx.function.Consumer;

final class CommunityCommentActivityLambda3 implements Consumer {
    private final CommunityCommentActivity activity;

    private CommunityCommentActivityLambda3(CommunityCommentActivity communityCommentActivity) {
        this.activity = communityCommentActivity;
    }

    /**
     * Each call returns a new instance that holds the given activity.
     */
    public static Consumer lambdaFactory$(CommunityCommentActivity communityCommentActivity) {
        return new CommunityCommentActivityLambda3(communityCommentActivity);
    }

    @Override
    public void accept(Object cCommunityCollection) {
        // The item is cast from Object, so a value of any other type fails here with
        // ClassCastException.
        this.activity.appendCommentPage((CCommunityCollection) cCommunityCollection);
    }
}
