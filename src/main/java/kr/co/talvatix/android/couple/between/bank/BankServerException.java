package kr.co.talvatix.android.couple.between.bank;

import kr.co.talvatix.android.couple.between.bank.model.CBankErrorResponse;

/**
 * A call the bank answered with an error; the answer is kept for its error type.
 */
public class BankServerException extends RuntimeException {

    private final CBankErrorResponse errorResponse;

    public BankServerException(CBankErrorResponse errorResponse, Throwable cause) {
        super(cause);
        this.errorResponse = errorResponse;
    }

    public CBankErrorResponse getErrorResponse() {
        return errorResponse;
    }
}
