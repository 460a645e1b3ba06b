/*
 * Holds how a controller task ended, as built by AbstractController.submit: either the object it
 * returned or the exception that was caught.
 */
package kr.co.talvatix.android.couple.controller;

/**
 * How a controller task ended: the object it returned (an API response), or the exception it threw.
 */
public class CControllerResult {

    private final Object result;
    private final Exception exception;

    private CControllerResult(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /**
     * A null result still counts as success, because success is judged only by the missing
     * exception.
     */
    public static CControllerResult success(Object result) {
        return new CControllerResult(result, null);
    }

    public static CControllerResult failure(Exception exception) {
        return new CControllerResult(null, exception);
    }

    /**
     * isSuccess and isFailure are exact opposites; isFailed is the same as isFailure.
     */
    public boolean isSuccess() {
        return exception == null;
    }

    public boolean isFailure() {
        return exception != null;
    }

    public boolean isFailed() {
        return isFailure();
    }

    public Object getResult() {
        return result;
    }

    public Object getData() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
