/*
 * Shared Func1 that passes a list to the presenter's static titleAnniversaryOf and returns its
 * result.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import java.util.List;

import rx.functions.Func1;

final class HomeAnniversaryPresenterLambda3 implements Func1 {
    private static final HomeAnniversaryPresenterLambda3 instance = new HomeAnniversaryPresenterLambda3();

    private HomeAnniversaryPresenterLambda3() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        // The input must be a List, or the cast throws.
        return HomeAnniversaryPresenter.titleAnniversaryOf((List) obj);
    }
}
