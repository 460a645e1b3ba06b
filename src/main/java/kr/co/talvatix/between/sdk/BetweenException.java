/*
 * Base checked exception for the SDK; its only constructor requires a cause.
 */
package kr.co.talvatix.between.sdk;

public class BetweenException extends Exception {

    private static final long serialVersionUID = 1384935550612889229L;

    public BetweenException(Throwable throwable) {
        super(throwable);
    }

}
