/*
 * Base subscriber that sends every error given to handleError to the logger its subclass supplies,
 * at error level with message and stack trace.
 */
package kr.co.talvatix.android.couple.rx.subscriber;

import kr.co.talvatix.android.couple.rx.AbstractSubscriber;

import org.slf4j.Logger;

/**
 * 에러를 핸들링할 수 있는 Subscriber
 */
public abstract class ErrorLoggingSubscriber2<T, S extends ErrorLoggingSubscriber2<T, S>> extends AbstractSubscriber<T, S> {

    private final Logger logger;

    protected ErrorLoggingSubscriber2(Logger logger) {
        this.logger = logger;
    }

    @Override
    protected boolean handleError(Throwable e) {
        logger.error(e.getMessage(), e);
        // Returns false for every error; what that result means is decided by AbstractSubscriber.
        return false;
    }

    protected Logger getLogger() {
        return logger;
    }
}
