/*
 * Rx Func1 that casts its input to CAnniversary and returns closure.onBirthdayAnniversarySaved for
 * it unchanged. An input of any other type throws ClassCastException, and create makes a new
 * instance per closure.
 */
package kr.co.talvatix.android.couple.feature.register;

import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;

import rx.functions.Func1;

final class RegisterProfileActivityLambda1x12 implements Func1 {
    private final RegisterProfileActivityClosure closure;

    private RegisterProfileActivityLambda1x12(RegisterProfileActivityClosure closure) {
        this.closure = closure;
    }

    public static Func1 create(RegisterProfileActivityClosure closure) {
        return new RegisterProfileActivityLambda1x12(closure);
    }

    @Override // rx.functions.Func1
    public Object call(Object obj) {
        return this.closure.onBirthdayAnniversarySaved((CAnniversary) obj);
    }
}
