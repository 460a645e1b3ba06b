/*
 * Consumer that forwards each loaded CComment to onCommentLoaded on the activity captured when it
 * was built.
 */
package kr.co.talvatix.android.couple.feature.moment;

import kr.co.talvatix.android.couple.between.api.model.attachment.CComment;
import kr.co.talvatix.android.couple.rx.function.Consumer;

final class MomentDetailActivityLambda25 implements Consumer {
    private final MomentDetailActivity activity;

    private MomentDetailActivityLambda25(MomentDetailActivity activity) {
        this.activity = activity;
    }

    public static Consumer lambdaFactory$(MomentDetailActivity activity) {
        return new MomentDetailActivityLambda25(activity);
    }

    @Override
    public void accept(Object comment) {
        // The cast means a non-CComment value throws ClassCastException before the activity is
        // reached. A null passes the cast unchanged.
        this.activity.onCommentLoaded((CComment)comment);
    }
}
