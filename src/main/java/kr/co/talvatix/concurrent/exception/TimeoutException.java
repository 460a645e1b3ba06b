/*
 * Checked exception thrown when a wait ends without a value; the Throwable constructor reuses the
 * cause's message.
 */
package kr.co.talvatix.concurrent.exception;

public class TimeoutException extends Exception {

    private static final long serialVersionUID = 7663351023630971580L;

    public TimeoutException(String message) {
        super(message);
    }

    public TimeoutException(Throwable ex) {
        super(ex.getMessage(), ex);
    }

}
