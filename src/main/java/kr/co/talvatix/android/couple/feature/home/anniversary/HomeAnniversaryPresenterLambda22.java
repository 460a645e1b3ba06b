/*
 * Wraps a presenter in a Runnable, so running it reloads anniversaries from the server through
 * that presenter.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

final class HomeAnniversaryPresenterLambda22 implements Runnable {
    private final HomeAnniversaryPresenter presenter;

    private HomeAnniversaryPresenterLambda22(HomeAnniversaryPresenter homeAnniversaryPresenter) {
        this.presenter = homeAnniversaryPresenter;
    }

    /**
     * Each call builds a new instance bound to the given presenter.
     */
    public static Runnable lambdaFactory$(HomeAnniversaryPresenter homeAnniversaryPresenter) {
        return new HomeAnniversaryPresenterLambda22(homeAnniversaryPresenter);
    }

    @Override
    public void run() {
        this.presenter.loadAnniversariesFromServer();
    }
}
