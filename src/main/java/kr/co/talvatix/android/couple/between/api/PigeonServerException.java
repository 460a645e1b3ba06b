package kr.co.talvatix.android.couple.between.api;

import kr.co.talvatix.android.couple.between.api.model.APIErrorResponse;

/**
 * An error answer of the main API server, with its error body (null when the body held none).
 */
public class PigeonServerException extends RuntimeException {

    private final APIErrorResponse errorResponse;

    public PigeonServerException(APIErrorResponse errorResponse) {
        super(errorResponse == null || errorResponse.getError() == null ? (String) null : errorResponse.getError().getMessage());
        this.errorResponse = errorResponse;
    }

    public APIErrorResponse getErrorResponse() {
        return errorResponse;
    }
}
