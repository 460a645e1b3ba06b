/*
 * Stateless Func1 kept as one shared static instance, so create never allocates. It casts its
 * input to Throwable and returns
 * RegisterProfileActivityClosure.ignoreDayWeFirstMetAnniversaryError for it.
 */
package kr.co.talvatix.android.couple.feature.register;

import rx.functions.Func1;

final class RegisterProfileActivityLambda1x9 implements Func1 {
    private static final RegisterProfileActivityLambda1x9 instance = new RegisterProfileActivityLambda1x9();

    private RegisterProfileActivityLambda1x9() {
    }

    public static Func1 create() {
        return instance;
    }

    @Override // rx.functions.Func1
    public Object call(Object obj) {
        return RegisterProfileActivityClosure.ignoreDayWeFirstMetAnniversaryError((Throwable) obj);
    }
}
