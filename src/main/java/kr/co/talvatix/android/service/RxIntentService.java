package kr.co.talvatix.android.service;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import kr.co.talvatix.android.couple.rx.lifecycle.ServiceEvent;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * Job intent service that hands each queued intent to the subscribers of intents(), on the
 * service's worker thread, and tells its lifecycle through lifecycle().
 */
public abstract class RxIntentService extends JobIntentService {

    private final BehaviorSubject<ServiceEvent> lifecycle = BehaviorSubject.create();
    private final PublishSubject<Intent>        intents   = PublishSubject.create();

    @Override
    public void onCreate() {
        super.onCreate();
        lifecycle.onNext(ServiceEvent.CREATE);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        lifecycle.onNext(ServiceEvent.START_COMMAND);
        intents.onNext(intent);
    }

    @Override
    public void onDestroy() {
        lifecycle.onNext(ServiceEvent.DESTROY);
        super.onDestroy();
    }

    public Observable<Intent> intents() {
        return intents.asObservable();
    }

    public Observable<ServiceEvent> lifecycle() {
        return lifecycle.asObservable();
    }
}
