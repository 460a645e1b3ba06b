package kr.co.talvatix.android.couple.utils.log;

/**
 * Reports caught exceptions worth knowing about.
 */
public interface ExceptionLogger {

    void logException(Throwable throwable);
}
