/*
 * Adapts a two-argument Func2 to the activity's handleCommentUpdateError, casting the first
 * argument to CommunityErrorCode and the second to Throwable. It returns whatever the activity
 * returns.
 */
package kr.co.talvatix.android.couple.feature.community;

import kr.co.talvatix.android.couple.between.community.model.CommunityErrorCode;

import rx.functions.Func2;

final class CommunityPostActivityLambda21 implements Func2 {
    private final CommunityPostActivity activity;

    private CommunityPostActivityLambda21(CommunityPostActivity activity) {
        this.activity = activity;
    }

    public static Func2 lambdaFactory$(CommunityPostActivity activity) {
        return new CommunityPostActivityLambda21(activity);
    }

    @Override
    public Object call(Object obj, Object obj2) {
        // Wrong argument types fail here with ClassCastException, while nulls reach the activity
        // unchanged.
        return this.activity.handleCommentUpdateError((CommunityErrorCode) obj, (Throwable) obj2);
    }
}
