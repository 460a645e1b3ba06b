package kr.co.talvatix.android.couple.billing.util;

/**
 * A bought item could not be consumed or acknowledged with the store; logged with its cause.
 */
public class ConsumeFailedException extends Exception {

    public ConsumeFailedException(Throwable cause) {
        super(cause);
    }
}
