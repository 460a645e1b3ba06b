/*
 * Keyboard listener that reports a finished KeyboardControlLayout request to
 * onKeyboardRequestFinished on the captured activity.
 */
package kr.co.talvatix.android.couple.feature.moment;

import kr.co.talvatix.android.libs.ui.widget.KeyboardControlLayout;

final class MomentDetailActivityLambda8 implements KeyboardControlLayout.KeyboardRequestListener {
    private final MomentDetailActivity activity;

    private MomentDetailActivityLambda8(MomentDetailActivity activity) {
        this.activity = activity;
    }

    public static KeyboardControlLayout.KeyboardRequestListener lambdaFactory$(MomentDetailActivity activity) {
        // Each call returns a new listener bound to the given activity.
        return new MomentDetailActivityLambda8(activity);
    }

    @Override
    public void onRequestFinished(KeyboardControlLayout layout) {
        // The layout that finished the request is passed on unchanged, so the activity can tell
        // which layout reported.
        this.activity.onKeyboardRequestFinished(layout);
    }
}
