/*
 * Binds a PreferenceSocialNetworkPresenter and one Facebook LoginResult into an rx Func1. Each
 * call casts its argument to CError and returns handleCredentialApiError(loginResult, error). The
 * result is true only for CREDENTIAL_ALREADY_EXISTS, in which case the dialog offered to the user
 * carries this same LoginResult.
 */
package kr.co.talvatix.android.couple.feature.more.preference;

import com.facebook.login.LoginResult;

import kr.co.talvatix.android.couple.between.api.model.error.CError;

import rx.functions.Func1;

final /* synthetic */ class PreferenceSocialNetworkPresenter$$Lambda$6 implements Func1 {
    private final PreferenceSocialNetworkPresenter arg$1;
    private final LoginResult arg$2;

    private PreferenceSocialNetworkPresenter$$Lambda$6(PreferenceSocialNetworkPresenter preferenceSocialNetworkPresenter, LoginResult loginResult) {
        this.arg$1 = preferenceSocialNetworkPresenter;
        this.arg$2 = loginResult;
    }

    public static Func1 lambdaFactory$(PreferenceSocialNetworkPresenter preferenceSocialNetworkPresenter, LoginResult loginResult) {
        return new PreferenceSocialNetworkPresenter$$Lambda$6(preferenceSocialNetworkPresenter, loginResult);
    }

    @Override
    public Object call(Object obj) {
        return this.arg$1.handleCredentialApiError(this.arg$2, (CError) obj);
    }
}
