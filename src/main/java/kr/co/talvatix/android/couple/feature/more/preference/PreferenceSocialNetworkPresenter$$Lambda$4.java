/*
 * Wraps a PreferenceSocialNetworkPresenter as a Consumer. Each received object is cast to
 * CExternalCredential and handed to onFacebookCredentialCreated. That method closes the progress
 * dialog and turns the Facebook toggle on only when the credential's type is FACEBOOK.
 */
package kr.co.talvatix.android.couple.feature.more.preference;

import kr.co.talvatix.between.api.model.authentication.CExternalCredential;
import kr.co.talvatix.android.couple.rx.function.Consumer;

final /* synthetic */ class PreferenceSocialNetworkPresenter$$Lambda$4 implements Consumer {
    private final PreferenceSocialNetworkPresenter arg$1;

    private PreferenceSocialNetworkPresenter$$Lambda$4(PreferenceSocialNetworkPresenter preferenceSocialNetworkPresenter) {
        this.arg$1 = preferenceSocialNetworkPresenter;
    }

    public static Consumer lambdaFactory$(PreferenceSocialNetworkPresenter preferenceSocialNetworkPresenter) {
        return new PreferenceSocialNetworkPresenter$$Lambda$4(preferenceSocialNetworkPresenter);
    }

    @Override
    public void accept(Object obj) {
        this.arg$1.onFacebookCredentialCreated((CExternalCredential) obj);
    }
}
