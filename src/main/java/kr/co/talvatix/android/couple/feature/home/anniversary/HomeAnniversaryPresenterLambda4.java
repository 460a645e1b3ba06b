/*
 * Consumer that forwards each CAnniversary it receives to updateTitleAnniversary on the presenter
 * it was built with.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.rx.function.Consumer;

final class HomeAnniversaryPresenterLambda4 implements Consumer {
    /**
     * Held for this consumer's whole lifetime, so the presenter stays reachable while any stream
     * still holds the consumer.
     */
    private final HomeAnniversaryPresenter presenter;

    private HomeAnniversaryPresenterLambda4(HomeAnniversaryPresenter homeAnniversaryPresenter) {
        this.presenter = homeAnniversaryPresenter;
    }

    public static Consumer lambdaFactory$(HomeAnniversaryPresenter homeAnniversaryPresenter) {
        return new HomeAnniversaryPresenterLambda4(homeAnniversaryPresenter);
    }

    @Override
    public void accept(Object obj) {
        // A non-CAnniversary value fails the cast before reaching the presenter.
        this.presenter.updateTitleAnniversary((CAnniversary) obj);
    }
}
