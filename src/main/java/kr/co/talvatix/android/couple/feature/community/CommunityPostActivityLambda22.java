/*
 * Adapts a Consumer to CommunityPostActivity.replaceComment. It pairs the comment captured at
 * creation with the CCommunityComment later passed to accept. The constructor is private, so
 * instances come only from lambdaFactory$.
 */
package kr.co.talvatix.android.couple.feature.community;

import kr.co.talvatix.android.couple.between.community.model.CCommunityComment;
import kr.co.talvatix.android.couple.rx.function.Consumer;

final class CommunityPostActivityLambda22 implements Consumer {
    private final CommunityPostActivity activity;
    private final CCommunityComment comment;

    private CommunityPostActivityLambda22(CommunityPostActivity activity, CCommunityComment comment) {
        this.activity = activity;
        this.comment = comment;
    }

    public static Consumer lambdaFactory$(CommunityPostActivity activity, CCommunityComment comment) {
        return new CommunityPostActivityLambda22(activity, comment);
    }

    @Override
    public void accept(Object obj) {
        // The captured comment goes first and the received one second; a value of another type
        // fails here with ClassCastException.
        this.activity.replaceComment(this.comment, (CCommunityComment) obj);
    }
}
