package kr.co.talvatix.android.couple.rx;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * For retryWhen: resubscribes after the delay, at most maxRetries times, then passes the error on.
 */
public class DelayedRetryFunction implements Func1<Observable<? extends Throwable>, Observable<?>> {

    private final long delay;
    private final TimeUnit unit;
    private final int maxRetries;

    public DelayedRetryFunction(long delay, TimeUnit unit, int maxRetries) {
        this.delay = delay;
        this.unit = unit;
        this.maxRetries = maxRetries;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> errors) {
        // Each error is paired with an attempt number from 1 to maxRetries + 1. With maxRetries 2,
        // errors 1 and 2 wait for the timer, then resubscribe, and error 3 is passed on. With
        // maxRetries 0, the first error fails at once.
        return errors.zipWith(Observable.range(1, maxRetries + 1), (error, attempt) -> attempt > maxRetries
                ? Observable.<Long>error(error)
                : Observable.timer(delay, unit)).flatMap(retry -> retry);
    }
}
