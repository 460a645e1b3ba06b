/*
 * Adapts CommunityCommentActivity.handleReportCommentError to an RxJava Func2 that takes an error
 * code and a throwable.
 */
package kr.co.talvatix.android.couple.feature.community;

import kr.co.talvatix.android.couple.between.community.model.CommunityErrorCode;

import rx.functions.Func2;

final class CommunityCommentActivityLambda21 implements Func2 {
    private final CommunityCommentActivity activity;

    private CommunityCommentActivityLambda21(CommunityCommentActivity communityCommentActivity) {
        this.activity = communityCommentActivity;
    }

    /**
     * Each call returns a new instance that holds the given activity.
     */
    public static Func2 lambdaFactory$(CommunityCommentActivity communityCommentActivity) {
        return new CommunityCommentActivityLambda21(communityCommentActivity);
    }

    @Override
    public Object call(Object communityErrorCode, Object throwable) {
        // Both arguments are cast from Object, so a wrong type fails here with ClassCastException.
        return this.activity.handleReportCommentError((CommunityErrorCode) communityErrorCode, (Throwable) throwable);
    }
}
