/*
 * Adapts onMinePhoneFocusChange on a RegisterRelationshipView to View.OnFocusChangeListener,
 * passing on both the view and its focus state.
 */
package kr.co.talvatix.android.couple.feature.register.relationship;

import android.view.View;

final class RegisterRelationshipViewLambda4 implements View.OnFocusChangeListener {
    private final RegisterRelationshipView target;

    private RegisterRelationshipViewLambda4(RegisterRelationshipView registerRelationshipView) {
        this.target = registerRelationshipView;
    }

    public static View.OnFocusChangeListener lambdaFactory$(RegisterRelationshipView view) {
        return new RegisterRelationshipViewLambda4(view);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // hasFocus is true when focus is gained and false when it is lost, and both cases are
        // forwarded.
        this.target.onMinePhoneFocusChange(view, hasFocus);
    }
}
