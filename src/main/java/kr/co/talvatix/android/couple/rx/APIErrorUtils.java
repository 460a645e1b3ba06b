package kr.co.talvatix.android.couple.rx;

import kr.co.talvatix.android.couple.between.BetweenConversionException;
import kr.co.talvatix.android.couple.between.api.model.APIErrorResponse;
import kr.co.talvatix.android.couple.between.api.model.error.CError;
import kr.co.talvatix.between.sdk.service.api.model.ErrorCode;

import retrofit.RetrofitError;

/**
 * Kinds of failure of an API call. A server error answer reaches the caller as a RetrofitError
 * whose cause is the BetweenConversionException holding the error body.
 */
public final class APIErrorUtils {

    public static boolean isAPIError(Throwable throwable) {
        return throwable != null && throwable.getCause() instanceof BetweenConversionException;
    }

    /**
     * The server's error, or null when the body holds none.
     */
    public static CError getError(BetweenConversionException exception) {
        APIErrorResponse response = exception.getErrorResponse();
        return response == null ? null : response.getError();
    }

    public static boolean isHttpError(Throwable throwable) {
        return throwable instanceof RetrofitError && ((RetrofitError) throwable).getKind() == RetrofitError.Kind.HTTP;
    }

    public static boolean isNetworkError(Throwable throwable) {
        return throwable instanceof RetrofitError && ((RetrofitError) throwable).getKind() == RetrofitError.Kind.NETWORK;
    }

    /**
     * True for a 404 answer or a server error ELEMENT_NOT_FOUND.
     */
    public static boolean isNotFound(Throwable throwable) {
        if (isHttpError(throwable) && ((RetrofitError) throwable).getResponse() != null
                && ((RetrofitError) throwable).getResponse().getStatus() == 404) {
            return true;
        }
        if (isAPIError(throwable)) {
            CError error = getError((BetweenConversionException) throwable.getCause());
            return error != null && ErrorCode.fromExceptionCode(error.getCode()) == ErrorCode.ELEMENT_NOT_FOUND;
        }
        return false;
    }

    public static boolean isNotFoundError(Throwable throwable) {
        return isNotFound(throwable);
    }

    private APIErrorUtils() {
    }
}
