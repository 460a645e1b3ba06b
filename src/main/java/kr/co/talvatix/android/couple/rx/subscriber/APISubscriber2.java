/*
 * Adds to the error-logging subscriber fluent checkUpdate overloads, each registering one callback
 * through an inherited hook and returning this subscriber as type S so calls can chain.
 */
package kr.co.talvatix.android.couple.rx.subscriber;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kr.co.talvatix.android.couple.between.api.model.error.CError;
import kr.co.talvatix.android.couple.feature.common.APIUpdatedDataReceiver;
import kr.co.talvatix.android.couple.feature.common.IntervalChecker;

import org.slf4j.Logger;

public abstract class APISubscriber2<T, S extends APISubscriber2<T, S>> extends ErrorLoggingSubscriber2<T, S> {

    /**
     * Five minutes reach IntervalChecker as 300000 milliseconds.
     */
    protected IntervalChecker<CError> minuteIntervalChecker = new IntervalChecker<CError>(TimeUnit.MINUTES.toMillis(5L));

    /**
     * Five seconds reach IntervalChecker as 5000 milliseconds.
     */
    protected IntervalChecker<Object> secondIntervalChecker = new IntervalChecker<Object>(TimeUnit.SECONDS.toMillis(5L));


    protected APISubscriber2(Logger logger) {
        super(logger);
    }

    /**
     * Takes a raw IntervalChecker, so checkers of any element type fit; the cast to S holds only
     * if S names the concrete subclass.
     */
    public S checkUpdate(IntervalChecker checker) {
        start(checker::clearTime);
        return (S) this;
    }

    public S checkUpdate(AtomicBoolean ab) {
        start(() -> ab.set(true));
        return (S) this;
    }

    public S checkUpdate(APIUpdatedDataReceiver receiver) {
        completeWithLastResult(receiver::call);
        return (S) this;
    }
}
