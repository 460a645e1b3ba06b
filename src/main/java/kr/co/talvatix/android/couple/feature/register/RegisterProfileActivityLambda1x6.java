/*
 * Func1 that holds the AnniversaryParams given at creation. Each call casts its input to Boolean
 * and returns closure.saveDayWeFirstMetAnniversary(params, value), so every call reuses the same
 * params object. create builds a new instance for each closure and params pair.
 */
package kr.co.talvatix.android.couple.feature.register;

import kr.co.talvatix.android.couple.between.api.service.anniversary.param.AnniversaryParams;

import rx.functions.Func1;

final class RegisterProfileActivityLambda1x6 implements Func1 {
    private final RegisterProfileActivityClosure closure;
    private final AnniversaryParams params;

    private RegisterProfileActivityLambda1x6(RegisterProfileActivityClosure closure, AnniversaryParams params) {
        this.closure = closure;
        this.params = params;
    }

    public static Func1 create(RegisterProfileActivityClosure closure, AnniversaryParams params) {
        return new RegisterProfileActivityLambda1x6(closure, params);
    }

    @Override // rx.functions.Func1
    public Object call(Object obj) {
        return this.closure.saveDayWeFirstMetAnniversary(this.params, (Boolean) obj);
    }
}
