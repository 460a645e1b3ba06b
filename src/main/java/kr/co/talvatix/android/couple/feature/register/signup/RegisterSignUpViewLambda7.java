/*
 * Adapts RegisterSignUpView.onEmailArrowClick to View.OnClickListener, passing along the clicked
 * view.
 */
package kr.co.talvatix.android.couple.feature.register.signup;

import android.view.View;

final class RegisterSignUpViewLambda7 implements View.OnClickListener {
    private final RegisterSignUpView signUpView;

    private RegisterSignUpViewLambda7(RegisterSignUpView registerSignUpView) {
        this.signUpView = registerSignUpView;
    }

    /**
     * Returns a new click listener that keeps a reference to the given view; the private
     * constructor leaves this factory as the only entry point.
     */
    public static View.OnClickListener lambdaFactory$(RegisterSignUpView registerSignUpView) {
        return new RegisterSignUpViewLambda7(registerSignUpView);
    }

    @Override
    public void onClick(View view) {
        this.signUpView.onEmailArrowClick(view);
    }
}
