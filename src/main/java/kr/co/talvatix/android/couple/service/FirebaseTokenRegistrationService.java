/*
 * Registers the device's Firebase instance token with the server as enqueued background work, but
 * only when the account has an access token. Each intent first drops the stored registration id if
 * the stored device record says registration is required. If no id is left, it requests the token
 * from Firebase and sends it through SessionsController. The id is saved only after the server
 * call succeeds. Failures are logged instead of thrown.
 */
package kr.co.talvatix.android.couple.service;

import android.content.Context;
import android.content.Intent;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.firebase.iid.FirebaseInstanceId;
import com.trello.rxlifecycle.RxLifecycle;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.model.session.CDevice;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.more.sessions.SessionsController;
import kr.co.talvatix.android.couple.rx.subscriber.RxSubscribers;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.PushStates;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator2;
import kr.co.talvatix.android.couple.utils.FabricLogger;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.couple.rx.lifecycle.ServiceEvent;
import kr.co.talvatix.android.service.RxIntentService;

import rx.Observable;

public class FirebaseTokenRegistrationService extends RxIntentService {
    @Inject
    StateCtx stateCtx;
    @Inject
    Crypter crypter;
    @Inject
    SessionsController sessionsController;
    @Inject
    FabricLogger fabricLogger;
    @Inject
    CoupleLogAggregator2 logAggregator;

    public static void enqueueWork(final Context context) {
        try {
            // Job id 66051 keeps this work apart from the calendar service's 66050.
            enqueueWork(context, FirebaseTokenRegistrationService.class, 66051, new Intent(context, FirebaseTokenRegistrationService.class));
        } catch (Exception e) {
            // ignored: the work is simply not enqueued
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CoupleApplication.get(this).getAppComponent().inject(this);

        intents()
                .doOnNext(
                        action -> {
                            registerGcmToken();
                        }
                )
                .onErrorReturn(throwable -> null)
                .repeatWhen(observable -> observable.flatMap(ignore -> Observable.just("")))
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ServiceEvent.DESTROY))
                .subscribe(RxSubscribers.create());
    }

    private void registerGcmToken() {
        // All work is skipped when AccountStates reports no access token.
        if (!AccountStates.hasAccessToken(stateCtx, crypter)) {
            return;
        }

        CDevice device = AccountStates.DEVICE.get(stateCtx);
        // A null registration-required flag counts as false; when it is true, the cleared id
        // forces the re-registration below.
        if (device != null && MoreObjects.firstNonNull(device.getRegistrationRequired(), false)) {
            PushStates.GCM_REGISTRATION_ID.clear(stateCtx);
        }

        // A non-empty stored id means the device is already registered, so Firebase is not
        // queried.
        if (Strings.isNullOrEmpty(PushStates.GCM_REGISTRATION_ID.get(stateCtx))) {
            FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
                try {
                    // A failed task, a null result or an empty token is logged under one event
                    // name and dropped.
                    if (!task.isSuccessful() || task.getResult() == null || Strings.isNullOrEmpty(task.getResult().getToken())) {
                        logAggregator.logEvent("GCM_TOKEN_NULL_OR_EMPTY");
                        return;
                    }
                    sessionsController.registerDevice(task.getResult().getToken())
                            .subscribe(
                                    RxSubscribers.<CDevice>create().next(onNext -> {
                                        // The id is stored only on success, so after a failed call
                                        // it stays empty and the next run tries again.
                                        PushStates.GCM_REGISTRATION_ID.set(stateCtx, task.getResult().getToken());
                                    }).error(onError ->{
                                        fabricLogger.logException(onError);
                                    })
                            );
                } catch (Exception e) {
                    // Any exception inside the listener is logged with the same event as a missing
                    // token.
                    logAggregator.logEvent("GCM_TOKEN_NULL_OR_EMPTY");
                }
            });
        }
    }
}
