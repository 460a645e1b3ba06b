/*
 * Wraps a PreferenceSocialNetworkPresenter as a Consumer. Each received object is cast to CValue
 * and handed to onCredentialDeleted. That method treats a null or false value as a failed deletion
 * and a true value as success, which turns the toggle off.
 */
package kr.co.talvatix.android.couple.feature.more.preference;

import kr.co.talvatix.android.couple.between.api.model.CValue;
import kr.co.talvatix.android.couple.rx.function.Consumer;

final /* synthetic */ class PreferenceSocialNetworkPresenter$$Lambda$7 implements Consumer {
    private final PreferenceSocialNetworkPresenter arg$1;

    private PreferenceSocialNetworkPresenter$$Lambda$7(PreferenceSocialNetworkPresenter preferenceSocialNetworkPresenter) {
        this.arg$1 = preferenceSocialNetworkPresenter;
    }

    public static Consumer lambdaFactory$(PreferenceSocialNetworkPresenter preferenceSocialNetworkPresenter) {
        return new PreferenceSocialNetworkPresenter$$Lambda$7(preferenceSocialNetworkPresenter);
    }

    @Override
    public void accept(Object obj) {
        this.arg$1.onCredentialDeleted((CValue) obj);
    }
}
