/*
 * Stateless Func1 kept as one shared static instance. It casts its input to Boolean and returns
 * RegisterProfileActivityClosure.isProfileEdited for it; any other input type throws
 * ClassCastException.
 */
package kr.co.talvatix.android.couple.feature.register;

import rx.functions.Func1;

final class RegisterProfileActivityLambda1x4 implements Func1 {
    private static final RegisterProfileActivityLambda1x4 instance = new RegisterProfileActivityLambda1x4();

    private RegisterProfileActivityLambda1x4() {
    }

    public static Func1 create() {
        return instance;
    }

    @Override // rx.functions.Func1
    public Object call(Object obj) {
        return RegisterProfileActivityClosure.isProfileEdited((Boolean) obj);
    }
}
