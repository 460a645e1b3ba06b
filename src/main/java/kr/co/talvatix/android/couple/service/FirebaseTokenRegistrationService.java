package kr.co.talvatix.android.couple.service;

import android.content.Context;
import android.content.Intent;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.firebase.iid.FirebaseInstanceId;
import com.trello.rxlifecycle.RxLifecycle;

import kr.co.talvatix.android.couple.between.api.model.session.CDevice;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.more.sessions.SessionRepository;
import kr.co.talvatix.android.couple.rx.subscriber.RxSubscribers;
import kr.co.talvatix.android.couple.state.AccountState;
import kr.co.talvatix.android.couple.state.PushStateKey;
import kr.co.talvatix.android.couple.utils.CoupleLogAction;
import kr.co.talvatix.android.couple.utils.BatchLogger;
import kr.co.talvatix.android.couple.utils.log.ExceptionLogger;
import kr.co.talvatix.android.couple.core.scheduler.SchedulerProvider;
import kr.co.talvatix.android.libs.token.AccessTokenStore;
import kr.co.talvatix.android.libs.cache.CacheScope;
import kr.co.talvatix.android.couple.rx.lifecycle.ServiceEvent;
import kr.co.talvatix.android.service.RxIntentService;

import rx.Observable;

public class FirebaseTokenRegistrationService extends RxIntentService {
    CacheScope preferences;
    SessionRepository deviceRegistrar;
    AccessTokenStore accessTokenStore;
    ExceptionLogger exceptionLogger;
    BatchLogger batchLogger;
    SchedulerProvider schedulers;

    public static void enqueueWork(final Context context) {
        try {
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
        // Without an access token, registration is skipped entirely.
        if (!AccountState.hasAccessToken(preferences, accessTokenStore)) {
            return;
        }

        CDevice device = AccountState.DEVICE.get(preferences);
        // A null registration-required flag counts as false; when the server asks for it, the
        // stored id is cleared so a new token is sent below.
        if (device != null && MoreObjects.firstNonNull(device.getRegistrationRequired(), false)) {
            PushStateKey.GCM_REGISTRATION_ID.clear(preferences);
        }

        // A stored non-empty id means the device is already registered, so nothing is requested.
        if (Strings.isNullOrEmpty(PushStateKey.GCM_REGISTRATION_ID.get(preferences))) {
            FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
                try {
                    // A failed task, null result or empty token is logged and dropped; no retry
                    // happens until the next enqueue.
                    if (!task.isSuccessful() || task.getResult() == null || Strings.isNullOrEmpty(task.getResult().getToken())) {
                        batchLogger.logBatch(CoupleLogAction.GCM_TOKEN_NULL_OR_EMPTY);
                        return;
                    }
                    deviceRegistrar.registerDevice(task.getResult().getToken()).subscribeOn(schedulers.io())
                            .subscribe(
                                    RxSubscribers.<CDevice>create().next(onNext -> {
                                        // The token is stored only after the server accepts it, so
                                        // a failed registration leaves the id empty and the next
                                        // run tries again.
                                        PushStateKey.GCM_REGISTRATION_ID.set(preferences, task.getResult().getToken());
                                    }).error(onError ->{
                                        exceptionLogger.logException(onError);
                                    })
                            );
                } catch (Exception e) {
                    // Any exception thrown in the callback, such as getResult on a failed task, is
                    // logged under the same action.
                    batchLogger.logBatch(CoupleLogAction.GCM_TOKEN_NULL_OR_EMPTY);
                }
            });
        }
    }
}
