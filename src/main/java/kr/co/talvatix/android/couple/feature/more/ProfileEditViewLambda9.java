/*
 * Stateless touch listener shared as a single instance, because lambdaFactory$ always returns the
 * same object. Each touch goes to the static ProfileEditView.consumeEmailTouch, whose result
 * reports whether the event was consumed.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.view.MotionEvent;
import android.view.View;

final class ProfileEditViewLambda9 implements View.OnTouchListener {
    private static final ProfileEditViewLambda9 instance = new ProfileEditViewLambda9();

    private ProfileEditViewLambda9() {
    }

    public static View.OnTouchListener lambdaFactory$() {
        return instance;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return ProfileEditView.consumeEmailTouch(view, motionEvent);
    }
}
