package kr.co.talvatix.android.couple.rx;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Scheduler;

/**
 * A blocking call (given, or written in call()) that becomes an Observable running it on the
 * given scheduler once subscribed; doOnError sees a failure before the subscriber does.
 */
public class ObservableZygote<T> implements Callable<T> {

    private final Callable<T> callable;

    public ObservableZygote() {
        this(null);
    }

    public ObservableZygote(Callable<T> callable) {
        this.callable = callable;
    }

    @Override
    public T call() throws Exception {
        return callable.call();
    }

    public void doOnError(Throwable e) {
    }

    public Observable<T> toObservable(Scheduler scheduler) {
        return Observable.fromCallable(this).doOnError(this::doOnError).subscribeOn(scheduler);
    }
}
