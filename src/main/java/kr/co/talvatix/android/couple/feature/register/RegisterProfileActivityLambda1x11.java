/*
 * Stateless Func1 kept as one shared static instance, so create never allocates. It casts its
 * input to Throwable and returns RegisterProfileActivityClosure.ignoreBirthdayAnniversaryError for
 * it.
 */
package kr.co.talvatix.android.couple.feature.register;

import rx.functions.Func1;

final class RegisterProfileActivityLambda1x11 implements Func1 {
    private static final RegisterProfileActivityLambda1x11 instance = new RegisterProfileActivityLambda1x11();

    private RegisterProfileActivityLambda1x11() {
    }

    public static Func1 create() {
        return instance;
    }

    @Override // rx.functions.Func1
    public Object call(Object obj) {
        return RegisterProfileActivityClosure.ignoreBirthdayAnniversaryError((Throwable) obj);
    }
}
