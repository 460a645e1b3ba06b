/*
 * Adapts RegisterSignUpView.onEmailEditorAction to the TextView.OnEditorActionListener interface
 * so it can be set on an editor field.
 */
package kr.co.talvatix.android.couple.feature.register.signup;

import android.view.KeyEvent;
import android.widget.TextView;

final class RegisterSignUpViewLambda2 implements TextView.OnEditorActionListener {
    private final RegisterSignUpView signUpView;

    private RegisterSignUpViewLambda2(RegisterSignUpView registerSignUpView) {
        this.signUpView = registerSignUpView;
    }

    /**
     * Each call returns a new listener bound to the given view; the constructor is private, so
     * this is the only way to build one.
     */
    public static TextView.OnEditorActionListener lambdaFactory$(RegisterSignUpView registerSignUpView) {
        return new RegisterSignUpViewLambda2(registerSignUpView);
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Passes the action id and key event through unchanged and returns the view's answer,
        // which tells the TextView whether the action was handled.
        return this.signUpView.onEmailEditorAction(textView, i, keyEvent);
    }
}
