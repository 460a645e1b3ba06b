/*
 * Adapts RegisterSignUpView.onPasswordKey to View.OnKeyListener, forwarding every key event it
 * receives to that method.
 */
package kr.co.talvatix.android.couple.feature.register.signup;

import android.view.KeyEvent;
import android.view.View;

final class RegisterSignUpViewLambda3 implements View.OnKeyListener {
    private final RegisterSignUpView signUpView;

    private RegisterSignUpViewLambda3(RegisterSignUpView registerSignUpView) {
        this.signUpView = registerSignUpView;
    }

    public static View.OnKeyListener lambdaFactory$(RegisterSignUpView registerSignUpView) {
        return new RegisterSignUpViewLambda3(registerSignUpView);
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // The int is the key code; a true result from the view's method consumes the event, so the
        // field does not process it further.
        return this.signUpView.onPasswordKey(view, i, keyEvent);
    }
}
