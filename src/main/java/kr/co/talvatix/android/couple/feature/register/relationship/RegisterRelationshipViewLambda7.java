/*
 * Forwards each click to onPartnerContainerClick on the wrapped RegisterRelationshipView, with the
 * clicked View unchanged.
 */
package kr.co.talvatix.android.couple.feature.register.relationship;

import android.view.View;

final class RegisterRelationshipViewLambda7 implements View.OnClickListener {
    private final RegisterRelationshipView target;

    /**
     * The constructor is private, so instances come only from lambdaFactory$, which makes one new
     * listener per call.
     */
    private RegisterRelationshipViewLambda7(RegisterRelationshipView registerRelationshipView) {
        this.target = registerRelationshipView;
    }

    public static View.OnClickListener lambdaFactory$(RegisterRelationshipView view) {
        return new RegisterRelationshipViewLambda7(view);
    }

    @Override
    public void onClick(View view) {
        this.target.onPartnerContainerClick(view);
    }
}
