/*
 * Adapts onPartnerPhoneFocusChange on a RegisterRelationshipView to View.OnFocusChangeListener.
 */
package kr.co.talvatix.android.couple.feature.register.relationship;

import android.view.View;

final class RegisterRelationshipViewLambda6 implements View.OnFocusChangeListener {
    private final RegisterRelationshipView target;

    private RegisterRelationshipViewLambda6(RegisterRelationshipView registerRelationshipView) {
        this.target = registerRelationshipView;
    }

    public static View.OnFocusChangeListener lambdaFactory$(RegisterRelationshipView view) {
        return new RegisterRelationshipViewLambda6(view);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Forwards focus being gained (hasFocus true) and lost (false), along with the view whose
        // focus changed.
        this.target.onPartnerPhoneFocusChange(view, hasFocus);
    }
}
