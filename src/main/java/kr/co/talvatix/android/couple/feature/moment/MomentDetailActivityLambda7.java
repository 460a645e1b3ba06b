/*
 * Consumer that hands each list it receives to onCommentsLoaded on the captured activity.
 */
package kr.co.talvatix.android.couple.feature.moment;

import java.util.List;

import kr.co.talvatix.android.couple.rx.function.Consumer;

final class MomentDetailActivityLambda7 implements Consumer {
    private final MomentDetailActivity activity;

    private MomentDetailActivityLambda7(MomentDetailActivity activity) {
        this.activity = activity;
    }

    public static Consumer lambdaFactory$(MomentDetailActivity activity) {
        return new MomentDetailActivityLambda7(activity);
    }

    @Override
    public void accept(Object list) {
        // The cast is to a raw List, so element types are not checked here. Only a non-List value
        // fails, with ClassCastException.
        this.activity.onCommentsLoaded((List)list);
    }
}
