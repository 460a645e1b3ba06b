/*
 * Consumer that passes each value it receives, uncast, to showTutorialView on the presenter it was
 * built with.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import kr.co.talvatix.android.couple.rx.function.Consumer;

final class HomeAnniversaryPresenterLambda9 implements Consumer {
    private final HomeAnniversaryPresenter presenter;

    private HomeAnniversaryPresenterLambda9(HomeAnniversaryPresenter homeAnniversaryPresenter) {
        this.presenter = homeAnniversaryPresenter;
    }

    public static Consumer lambdaFactory$(HomeAnniversaryPresenter homeAnniversaryPresenter) {
        return new HomeAnniversaryPresenterLambda9(homeAnniversaryPresenter);
    }

    @Override
    public void accept(Object obj) {
        // The value goes through as Object, so whatever the upstream emits reaches
        // showTutorialView unchanged.
        this.presenter.showTutorialView(obj);
    }
}
