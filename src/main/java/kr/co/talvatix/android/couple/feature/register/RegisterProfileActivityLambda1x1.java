/*
 * Adapts a dialog click listener to the closure. Each click on the dialog it is set on calls
 * closure.onPortraitOptionClick with the same dialog and item index; create returns a new instance
 * bound to the given closure.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.content.DialogInterface;

final class RegisterProfileActivityLambda1x1 implements DialogInterface.OnClickListener {
    private final RegisterProfileActivityClosure closure;

    private RegisterProfileActivityLambda1x1(RegisterProfileActivityClosure closure) {
        this.closure = closure;
    }

    public static DialogInterface.OnClickListener create(RegisterProfileActivityClosure closure) {
        return new RegisterProfileActivityLambda1x1(closure);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        this.closure.onPortraitOptionClick(dialog, which);
    }
}
