package kr.co.talvatix.android.couple.rx;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.exceptions.Exceptions;

/**
 * An Observable that calls the callable for each subscriber and emits its one value, or the
 * exception it throws.
 */
public class CallableSingle<T> extends Observable<T> {

    public CallableSingle(final Callable<T> callable) {
        super(subscriber -> {
            T value;
            try {
                value = callable.call();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(e);
                }
                return;
            }
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(value);
                subscriber.onCompleted();
            }
        });
    }
}
