/*
 * Retrofit conversion failure that keeps the raw response body so the server's error payload can
 * be read later. parseErrorResponse parses that body with Jackson into an APIErrorResponse on each
 * call, and falls back to a shared response whose error code is ErrorCode.UNKNOWN when parsing
 * throws an IOException.
 */
package kr.co.talvatix.between;

import com.fasterxml.jackson.databind.JavaType;

import java.io.IOException;

import kr.co.talvatix.between.api.model.APIErrorResponse;
import kr.co.talvatix.between.api.model.error.CError;
import kr.co.talvatix.between.sdk.service.api.model.ErrorCode;
import kr.co.talvatix.serial.jackson.Jackson;

import retrofit.converter.ConversionException;

public class BetweenConversionException extends ConversionException {

    private static final APIErrorResponse fallbackResponse;
    private final String body;

    static {
        fallbackResponse = new APIErrorResponse();
        final CError fallbackError = new CError();
        fallbackError.setCode(ErrorCode.UNKNOWN.getExceptionCode());
        fallbackResponse.setError(fallbackError);
    }

    public BetweenConversionException(Throwable cause, String body) {
        super(cause);
        this.body = body;
    }

    public APIErrorResponse parseErrorResponse() {
        JavaType javaType = Jackson.constructType(APIErrorResponse.class);
        APIErrorResponse errorResponse;
        try {
            errorResponse = Jackson.readValue(body, javaType);
        } catch (IOException e) {
            // The same fallback instance is returned on every failed parse, so any change a caller
            // makes to it is seen by later callers.
            errorResponse = fallbackResponse;
        }
        return errorResponse;

    }
}
