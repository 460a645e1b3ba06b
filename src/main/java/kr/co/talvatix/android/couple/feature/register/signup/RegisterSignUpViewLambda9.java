/*
 * Adapts RegisterSignUpView.onConfirmPasswordArrowClick to View.OnClickListener.
 */
package kr.co.talvatix.android.couple.feature.register.signup;

import android.view.View;

final class RegisterSignUpViewLambda9 implements View.OnClickListener {
    private final RegisterSignUpView signUpView;

    private RegisterSignUpViewLambda9(RegisterSignUpView registerSignUpView) {
        this.signUpView = registerSignUpView;
    }

    public static View.OnClickListener lambdaFactory$(RegisterSignUpView registerSignUpView) {
        return new RegisterSignUpViewLambda9(registerSignUpView);
    }

    @Override
    public void onClick(View view) {
        // Forwards the clicked view unchanged to the handler on the bound RegisterSignUpView.
        this.signUpView.onConfirmPasswordArrowClick(view);
    }
}
