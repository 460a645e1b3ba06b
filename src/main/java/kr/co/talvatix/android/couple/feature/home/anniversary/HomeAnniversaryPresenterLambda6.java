/*
 * Consumer that hands each received Integer to the presenter's setAnniversaryCount.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import kr.co.talvatix.android.couple.rx.function.Consumer;

final class HomeAnniversaryPresenterLambda6 implements Consumer {
    private final HomeAnniversaryPresenter presenter;

    private HomeAnniversaryPresenterLambda6(HomeAnniversaryPresenter homeAnniversaryPresenter) {
        this.presenter = homeAnniversaryPresenter;
    }

    /**
     * Each call makes a fresh consumer bound to the given presenter.
     */
    public static Consumer lambdaFactory$(HomeAnniversaryPresenter homeAnniversaryPresenter) {
        return new HomeAnniversaryPresenterLambda6(homeAnniversaryPresenter);
    }

    @Override
    public void accept(Object obj) {
        // The cast to Integer fails with ClassCastException for any other type.
        this.presenter.setAnniversaryCount((Integer) obj);
    }
}
