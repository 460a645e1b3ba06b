/*
 * Checked exception that tags a wrapped cause with an ErrorType category. BetweenHttpClient
 * chooses the category by the kind of failure.
 */
package kr.co.talvatix.between.sdk;

public class BetweenClientException extends BetweenException {

    private static final long serialVersionUID = -2694685507844583489L;

    private final ErrorType errorType;

    public enum ErrorType {
        NETWORK,
        PROTOCOL,
        PROCESS,
        UNKNOWN;

        /**
         * Shortcut that lets callers write ErrorType.NETWORK.wrap(e) instead of calling the
         * constructor.
         */
        public BetweenClientException wrap(Throwable throwable) {
            return new BetweenClientException(this, throwable);
        }
    }

    public BetweenClientException(ErrorType errorType, Throwable throwable) {
        super(throwable);
        this.errorType = errorType;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

}
