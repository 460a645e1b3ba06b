/*
 * Adapts onPartnerEditorAction on a RegisterRelationshipView to TextView.OnEditorActionListener,
 * passing the view, action id and key event unchanged.
 */
package kr.co.talvatix.android.couple.feature.register.relationship;

import android.view.KeyEvent;
import android.widget.TextView;

final class RegisterRelationshipViewLambda8 implements TextView.OnEditorActionListener {
    private final RegisterRelationshipView target;

    private RegisterRelationshipViewLambda8(RegisterRelationshipView registerRelationshipView) {
        this.target = registerRelationshipView;
    }

    public static TextView.OnEditorActionListener lambdaFactory$(RegisterRelationshipView view) {
        return new RegisterRelationshipViewLambda8(view);
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The result is returned as is, and Android treats true as meaning the action was
        // consumed.
        return this.target.onPartnerEditorAction(view, actionId, event);
    }
}
