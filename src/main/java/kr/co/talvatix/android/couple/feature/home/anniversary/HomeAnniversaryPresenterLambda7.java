/*
 * Shared Func1 that casts its argument to CAnniversary and returns the presenter's static
 * isPresent result for it.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;

import rx.functions.Func1;

final class HomeAnniversaryPresenterLambda7 implements Func1 {
    /**
     * A single instance is reused because the function captures nothing.
     */
    private static final HomeAnniversaryPresenterLambda7 instance = new HomeAnniversaryPresenterLambda7();

    private HomeAnniversaryPresenterLambda7() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return HomeAnniversaryPresenter.isPresent((CAnniversary) obj);
    }
}
