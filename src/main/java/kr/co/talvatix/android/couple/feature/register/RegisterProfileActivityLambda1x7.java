/*
 * Consumer that casts each received object to Throwable and passes it to closure.onSaveError. Any
 * other object type throws ClassCastException, and create returns a new instance per closure.
 */
package kr.co.talvatix.android.couple.feature.register;

import kr.co.talvatix.android.couple.rx.function.Consumer;

final class RegisterProfileActivityLambda1x7 implements Consumer {
    private final RegisterProfileActivityClosure closure;

    private RegisterProfileActivityLambda1x7(RegisterProfileActivityClosure closure) {
        this.closure = closure;
    }

    public static Consumer create(RegisterProfileActivityClosure closure) {
        return new RegisterProfileActivityLambda1x7(closure);
    }

    @Override // kr.co.talvatix.android.couple.rx.function.Consumer
    public void accept(Object obj) {
        this.closure.onSaveError((Throwable) obj);
    }
}
