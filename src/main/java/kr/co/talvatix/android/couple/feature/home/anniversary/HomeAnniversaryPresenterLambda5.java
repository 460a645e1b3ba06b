/*
 * Shared Func1 that passes a list to the presenter's static countOf and returns that result.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import java.util.List;

import rx.functions.Func1;

final class HomeAnniversaryPresenterLambda5 implements Func1 {
    private static final HomeAnniversaryPresenterLambda5 instance = new HomeAnniversaryPresenterLambda5();

    private HomeAnniversaryPresenterLambda5() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        // A non-List argument throws ClassCastException at the cast.
        return HomeAnniversaryPresenter.countOf((List) obj);
    }
}
