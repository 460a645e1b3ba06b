/*
 * Consumer that forwards each loaded CMomentStory to onStoryLoaded on the captured activity.
 */
package kr.co.talvatix.android.couple.feature.moment;

import kr.co.talvatix.android.couple.between.api.model.moment.CMomentStory;
import kr.co.talvatix.android.couple.rx.function.Consumer;

final class MomentDetailActivityLambda22 implements Consumer {
    private final MomentDetailActivity activity;

    private MomentDetailActivityLambda22(MomentDetailActivity activity) {
        this.activity = activity;
    }

    public static Consumer lambdaFactory$(MomentDetailActivity activity) {
        return new MomentDetailActivityLambda22(activity);
    }

    @Override
    public void accept(Object story) {
        // A value of the wrong type throws ClassCastException at the cast. A null passes the cast
        // and reaches onStoryLoaded as null.
        this.activity.onStoryLoaded((CMomentStory)story);
    }
}
