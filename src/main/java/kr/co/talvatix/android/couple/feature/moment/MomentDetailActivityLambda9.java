/*
 * Visibility listener that forwards each change, with the view and its new visibility value, to
 * onViewVisibilityChanged on the captured activity.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.view.View;

import kr.co.talvatix.android.libs.ui.widget.OnVisibilityChangedListener;

final class MomentDetailActivityLambda9 implements OnVisibilityChangedListener {
    private final MomentDetailActivity activity;

    private MomentDetailActivityLambda9(MomentDetailActivity activity) {
        this.activity = activity;
    }

    public static OnVisibilityChangedListener lambdaFactory$(MomentDetailActivity activity) {
        // Each call returns a new listener bound to the given activity.
        return new MomentDetailActivityLambda9(activity);
    }

    @Override
    public void onVisibilityChanged(View view, int visibility) {
        // The visibility int is passed through untouched. Any mapping to View constants is left to
        // the activity.
        this.activity.onViewVisibilityChanged(view, visibility);
    }
}
