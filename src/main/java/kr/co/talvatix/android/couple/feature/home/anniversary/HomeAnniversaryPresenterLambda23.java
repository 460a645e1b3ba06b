/*
 * Shared Func1 that hands a Throwable to the presenter's static ignoreBadgeError and returns its
 * result.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import rx.functions.Func1;

final class HomeAnniversaryPresenterLambda23 implements Func1 {
    /**
     * One instance serves every caller, since the function keeps no state.
     */
    private static final HomeAnniversaryPresenterLambda23 instance = new HomeAnniversaryPresenterLambda23();

    private HomeAnniversaryPresenterLambda23() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return HomeAnniversaryPresenter.ignoreBadgeError((Throwable) obj);
    }
}
