/*
 * Wraps a PreferenceSocialNetworkPresenter as a Consumer. Each received object is cast to
 * CCollection and handed to onExternalCredentialsLoaded. That method closes the progress dialog
 * and sets the Facebook toggle from whether any credential in the collection has the FACEBOOK
 * type.
 */
package kr.co.talvatix.android.couple.feature.more.preference;

import kr.co.talvatix.android.couple.between.api.model.CCollection;
import kr.co.talvatix.android.couple.rx.function.Consumer;

final /* synthetic */ class PreferenceSocialNetworkPresenter$$Lambda$2 implements Consumer {
    private final PreferenceSocialNetworkPresenter arg$1;

    private PreferenceSocialNetworkPresenter$$Lambda$2(PreferenceSocialNetworkPresenter preferenceSocialNetworkPresenter) {
        this.arg$1 = preferenceSocialNetworkPresenter;
    }

    public static Consumer lambdaFactory$(PreferenceSocialNetworkPresenter preferenceSocialNetworkPresenter) {
        return new PreferenceSocialNetworkPresenter$$Lambda$2(preferenceSocialNetworkPresenter);
    }

    @Override
    public void accept(Object obj) {
        this.arg$1.onExternalCredentialsLoaded((CCollection) obj);
    }
}
