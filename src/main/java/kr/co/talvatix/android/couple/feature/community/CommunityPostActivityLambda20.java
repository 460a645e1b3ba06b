/*
 * Adapts a Consumer to CommunityPostActivity.updateComment. It pairs the comment captured at
 * creation with the CCommunityComment later passed to accept. The constructor is private, so
 * instances come only from lambdaFactory$.
 */
package kr.co.talvatix.android.couple.feature.community;

import kr.co.talvatix.android.couple.between.community.model.CCommunityComment;
import kr.co.talvatix.android.couple.rx.function.Consumer;

final class CommunityPostActivityLambda20 implements Consumer {
    private final CommunityPostActivity activity;
    private final CCommunityComment comment;

    private CommunityPostActivityLambda20(CommunityPostActivity activity, CCommunityComment comment) {
        this.activity = activity;
        this.comment = comment;
    }

    public static Consumer lambdaFactory$(CommunityPostActivity activity, CCommunityComment comment) {
        return new CommunityPostActivityLambda20(activity, comment);
    }

    @Override
    public void accept(Object obj) {
        // A value that is not a CCommunityComment fails here with ClassCastException; null is
        // passed on to the activity unchanged.
        this.activity.updateComment(this.comment, (CCommunityComment) obj);
    }
}
