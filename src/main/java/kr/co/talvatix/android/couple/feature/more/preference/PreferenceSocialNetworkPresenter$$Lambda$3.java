/*
 * Wraps a PreferenceSocialNetworkPresenter as a Consumer. Each received object is cast to
 * Throwable and handed to onExternalCredentialsError, which closes the view's progress dialog as
 * failed. Objects of any other type fail the cast.
 */
package kr.co.talvatix.android.couple.feature.more.preference;

import kr.co.talvatix.android.couple.rx.function.Consumer;

final /* synthetic */ class PreferenceSocialNetworkPresenter$$Lambda$3 implements Consumer {
    private final PreferenceSocialNetworkPresenter arg$1;

    private PreferenceSocialNetworkPresenter$$Lambda$3(PreferenceSocialNetworkPresenter preferenceSocialNetworkPresenter) {
        this.arg$1 = preferenceSocialNetworkPresenter;
    }

    public static Consumer lambdaFactory$(PreferenceSocialNetworkPresenter preferenceSocialNetworkPresenter) {
        return new PreferenceSocialNetworkPresenter$$Lambda$3(preferenceSocialNetworkPresenter);
    }

    @Override
    public void accept(Object obj) {
        this.arg$1.onExternalCredentialsError((Throwable) obj);
    }
}
