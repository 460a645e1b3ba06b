/*
 * Adapts a Consumer to CommunityPostActivity.setPost, casting the received value to
 * CCommunityPost. Instances are created only through lambdaFactory$ and hold only the activity.
 */
package kr.co.talvatix.android.couple.feature.community;

import kr.co.talvatix.android.couple.between.community.model.CCommunityPost;
import kr.co.talvatix.android.couple.rx.function.Consumer;

final class CommunityPostActivityLambda8 implements Consumer {
    private final CommunityPostActivity activity;

    private CommunityPostActivityLambda8(CommunityPostActivity activity) {
        this.activity = activity;
    }

    public static Consumer lambdaFactory$(CommunityPostActivity activity) {
        return new CommunityPostActivityLambda8(activity);
    }

    @Override
    public void accept(Object obj) {
        // A value of any other type fails here with ClassCastException.
        this.activity.setPost((CCommunityPost) obj);
    }
}
