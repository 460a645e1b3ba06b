/*
 * Adapts a two-argument Func2 to the activity's handlePostLoadError, casting the first argument to
 * CommunityErrorCode and the second to Throwable. It returns the activity's result as is.
 */
package kr.co.talvatix.android.couple.feature.community;

import kr.co.talvatix.android.couple.between.community.model.CommunityErrorCode;

import rx.functions.Func2;

final class CommunityPostActivityLambda9 implements Func2 {
    private final CommunityPostActivity activity;

    private CommunityPostActivityLambda9(CommunityPostActivity activity) {
        this.activity = activity;
    }

    public static Func2 lambdaFactory$(CommunityPostActivity activity) {
        return new CommunityPostActivityLambda9(activity);
    }

    @Override
    public Object call(Object obj, Object obj2) {
        // Wrong argument types fail here with ClassCastException, while nulls reach the activity
        // unchanged.
        return this.activity.handlePostLoadError((CommunityErrorCode) obj, (Throwable) obj2);
    }
}
