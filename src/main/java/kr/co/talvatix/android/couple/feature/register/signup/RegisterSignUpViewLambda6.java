/*
 * Adapts RegisterSignUpView.onConfirmPasswordEditorAction to TextView.OnEditorActionListener.
 */
package kr.co.talvatix.android.couple.feature.register.signup;

import android.view.KeyEvent;
import android.widget.TextView;

final class RegisterSignUpViewLambda6 implements TextView.OnEditorActionListener {
    private final RegisterSignUpView signUpView;

    private RegisterSignUpViewLambda6(RegisterSignUpView registerSignUpView) {
        this.signUpView = registerSignUpView;
    }

    /**
     * This is the only way to create the listener, as the constructor is private; the listener
     * keeps the view reachable for as long as it is attached.
     */
    public static TextView.OnEditorActionListener lambdaFactory$(RegisterSignUpView registerSignUpView) {
        return new RegisterSignUpViewLambda6(registerSignUpView);
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Returns the view's decision directly, so a true result marks the action as handled.
        return this.signUpView.onConfirmPasswordEditorAction(textView, i, keyEvent);
    }
}
