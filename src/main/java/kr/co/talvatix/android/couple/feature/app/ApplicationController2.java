package kr.co.talvatix.android.couple.feature.app;

import android.content.Context;

import javax.inject.Inject;

import io.reactivex.Observable;

import kr.co.talvatix.android.couple.service.FirebaseTokenRegistrationService;

/**
 * ApplicationController for the screens written with RxJava 2.
 */
public class ApplicationController2 {

    private final ApplicationController applicationController;

    @Inject
    public ApplicationController2(ApplicationController applicationController) {
        this.applicationController = applicationController;
    }

    /**
     * Ends the session and drops the account's states; runs on the subscribing thread.
     */
    public Observable<Boolean> signOut() {
        return Observable.fromCallable(() -> applicationController.signOut().toBlocking().single());
    }

    /**
     * Another account signed in on this device: its push token is registered for it.
     */
    public void onAccountChanged(Context context) {
        FirebaseTokenRegistrationService.enqueueWork(context);
    }
}
