package kr.co.talvatix.android.couple.rx;

import kr.co.talvatix.android.libs.Logger;

/**
 * Subscriber로 전달되는 에러를 로깅용 Subscriber
 * 일단 들어오는 오류를 에러 레벨로 로그로 남긴다.
 */
public abstract class ErrorLoggingSubscriber<T, S extends ErrorLoggingSubscriber<T, S>> extends AbstractSubscriber<T, S> {
    /**
     * Logs every error at error level and reports it as not handled, leaving subclasses to decide
     * whether it is.
     */
    private final Logger logger;

    protected ErrorLoggingSubscriber(Logger logger) {
        this.logger = logger;
    }

    @Override
    protected boolean handleError(final Throwable e) {
        logger.error(e.getMessage(), e);
        return false;
    }
}
