/*
 * Wraps a TextView in a Runnable that clears the view's focus when run, so the focus change can be
 * handed to anything that runs a Runnable.
 */
package kr.co.talvatix.android.couple.feature.register.relationship;

import android.widget.TextView;

final class RegisterRelationshipViewLambda13 implements Runnable {
    private final TextView textView;

    private RegisterRelationshipViewLambda13(TextView textView) {
        this.textView = textView;
    }

    public static Runnable lambdaFactory$(TextView view) {
        return new RegisterRelationshipViewLambda13(view);
    }

    @Override
    public void run() {
        this.textView.clearFocus();
    }
}
