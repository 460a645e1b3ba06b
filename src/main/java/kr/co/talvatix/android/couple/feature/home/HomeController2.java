/*
 * Adapts the home controller's relationship status call to an RxJava 2 Single.
 */
package kr.co.talvatix.android.couple.feature.home;

import io.reactivex.Single;

import kr.co.talvatix.android.couple.between.api.model.relationship.CRelationshipStatusView;

/**
 * The RxJava 2 form of HomeController's calls, handed on to it.
 */
public class HomeController2 {

    private final HomeController homeController;

    public HomeController2(HomeController homeController) {
        this.homeController = homeController;
    }

    public Single<CRelationshipStatusView> getRelationshipStatusView() {
        // Nothing is fetched until subscription, and each subscriber runs the call anew. The
        // subscribing thread blocks until the first value arrives, and the Single fails if the
        // observable errors or completes empty.
        return Single.fromCallable(() -> homeController.getRelationshipStatusView().toBlocking().first());
    }
}
