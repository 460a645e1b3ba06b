/*
 * Func1 bound to one presenter that asks the presenter's instance method shouldShowTutorial about
 * each anniversary passed in and returns that answer.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;

import rx.functions.Func1;

final class HomeAnniversaryPresenterLambda8 implements Func1 {
    private final HomeAnniversaryPresenter presenter;

    private HomeAnniversaryPresenterLambda8(HomeAnniversaryPresenter homeAnniversaryPresenter) {
        this.presenter = homeAnniversaryPresenter;
    }

    public static Func1 lambdaFactory$(HomeAnniversaryPresenter homeAnniversaryPresenter) {
        // This function captures a presenter, unlike the shared stateless ones, so each factory
        // call builds a new object.
        return new HomeAnniversaryPresenterLambda8(homeAnniversaryPresenter);
    }

    @Override
    public Object call(Object obj) {
        return this.presenter.shouldShowTutorial((CAnniversary) obj);
    }
}
