/*
 * Wraps a PreferenceSocialNetworkPresenter as a Consumer. Each received object is cast to
 * Throwable and handed to onCredentialOverwriteError, which closes the view's progress dialog as
 * failed. An object that is not a Throwable fails the cast with ClassCastException.
 */
package kr.co.talvatix.android.couple.feature.more.preference;

import kr.co.talvatix.android.couple.rx.function.Consumer;

final /* synthetic */ class PreferenceSocialNetworkPresenter$$Lambda$10 implements Consumer {
    private final PreferenceSocialNetworkPresenter arg$1;

    private PreferenceSocialNetworkPresenter$$Lambda$10(PreferenceSocialNetworkPresenter preferenceSocialNetworkPresenter) {
        this.arg$1 = preferenceSocialNetworkPresenter;
    }

    public static Consumer lambdaFactory$(PreferenceSocialNetworkPresenter preferenceSocialNetworkPresenter) {
        return new PreferenceSocialNetworkPresenter$$Lambda$10(preferenceSocialNetworkPresenter);
    }

    @Override
    public void accept(Object obj) {
        this.arg$1.onCredentialOverwriteError((Throwable) obj);
    }
}
