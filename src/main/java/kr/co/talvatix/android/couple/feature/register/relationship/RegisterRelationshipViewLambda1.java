/*
 * Turns each click into a call to onCountryCodeMineClick on the RegisterRelationshipView passed to
 * lambdaFactory$, handing on the clicked View unchanged.
 */
package kr.co.talvatix.android.couple.feature.register.relationship;

import android.view.View;

final class RegisterRelationshipViewLambda1 implements View.OnClickListener {
    private final RegisterRelationshipView target;

    /**
     * The constructor is private, so lambdaFactory$ is the only way to create one.
     */
    private RegisterRelationshipViewLambda1(RegisterRelationshipView registerRelationshipView) {
        this.target = registerRelationshipView;
    }

    public static View.OnClickListener lambdaFactory$(RegisterRelationshipView view) {
        return new RegisterRelationshipViewLambda1(view);
    }

    @Override
    public void onClick(View view) {
        this.target.onCountryCodeMineClick(view);
    }
}
