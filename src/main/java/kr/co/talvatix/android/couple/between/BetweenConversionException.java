package kr.co.talvatix.android.couple.between;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import kr.co.talvatix.android.couple.between.api.model.APIErrorResponse;
import kr.co.talvatix.android.couple.between.api.model.error.CError;
import kr.co.talvatix.between.sdk.service.api.model.ErrorCode;

import retrofit.converter.ConversionException;

/**
 * A conversion failure caused by an error body of the API; keeps the body so that the error
 * response can be read from it.
 */
public class BetweenConversionException extends ConversionException {

    private final String body;

    public BetweenConversionException(Throwable cause, String body) {
        super(cause);
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    /**
     * A body that does not parse gives an error response with the UNKNOWN code.
     */
    public APIErrorResponse getErrorResponse() {
        APIErrorResponse errorResponse = null;
        try {
            errorResponse = LoganSquare.parse(body, APIErrorResponse.class);
        } catch (IOException | RuntimeException e) {
            // falls through to the UNKNOWN response
        }
        if (errorResponse == null || errorResponse.getError() == null) {
            errorResponse = new APIErrorResponse();
            CError error = new CError();
            error.setCode(ErrorCode.UNKNOWN.getExceptionCode());
            errorResponse.setError(error);
        }
        return errorResponse;
    }
}
