package kr.co.talvatix.android.couple.rx;

/**
 * Error consumers of RxJava 2 streams.
 */
public class RxErrorHandler {

    public void logcat(Throwable e) {
        RxObservers.logcat().onError(e);
    }

    /**
     * A failed bank call; the caller shows its own message.
     */
    public void bank(Throwable e) {
        logcat(e);
    }
}
